/*
 * Application entry point: startApp creates the game canvas and shows it, and destroyApp ends the
 * MIDlet.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class GameMIDlet extends MIDlet {

  // Herni platno
  private GameCanvas canvas; 

  protected void startApp() throws MIDletStateChangeException {
    // The platform may call startApp again after a pause, so the canvas is built only once and its
    // state is kept.
    if (canvas == null) {
      // Pokud gameCanvas neexistuje, vytvorim ho
      canvas = new GameCanvas(this);
    
      Display.getDisplay(this).setCurrent(canvas);
    }
  }

  protected void pauseApp() {
    // ... nebudeme pouzivat 
  }

  protected void destroyApp(boolean unconditional) {
    this.notifyDestroyed();
  }
}
