/*
 * Shows a single game screen. The constructor loads a background image and a boat sprite, places
 * the boat near the bottom edge and registers an exit command. paint clears the screen, then draws
 * the background, the boat and the score. Choosing the exit command asks the owning MIDlet to shut
 * down.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements CommandListener {
  private int tick = 80;

  private Image background;

  private GameSprite boat;

  private boolean move = false;

  private boolean gameOver = false;

  private GameMIDlet midlet;

  private int score = 0;

  private Command endCmd;

  public GameCanvas(GameMIDlet midlet){
    this.midlet = midlet;
    try {
      // nacteni obrazku do promennych
      background =    Image.createImage("/background.png");
      // The boat sits 5 pixels above the bottom edge. For example, a canvas 320 high with a
      // 20-pixel boat gives y = 295.
      boat =          new GameSprite(Image.createImage("/boat.png"));

      // nastaveni pocatecni pozice boat, je dole
      boat.setPosition(0,
       getHeight() - boat.getHeight() - 5);
      
    }catch(Exception e){
      // Vypsat chybovou hlasku
      e.printStackTrace();
    }
    
    endCmd = new Command("Konec", Command.EXIT, 1);
    addCommand(endCmd);
    // Registering this canvas as the listener is what routes endCmd to commandAction.
    setCommandListener(this);

  }

  protected void paint(Graphics g){
    // Vykreslim bile pozadi

    g.setColor(0xffffff);
    // Fill with white first so any area the background image does not cover is white.
    g.fillRect(0, 0, getWidth(), getHeight());

    // Nakresleni backgroundu
    g.drawImage(background, 0, 0, Graphics.TOP|Graphics.LEFT);

    // Vykreslim objekty
    boat.paint(g);

    g.setColor(0x840400);
    g.drawString(""+score,0,2, Graphics.TOP|Graphics.LEFT);
    
  }

  public void commandAction(Command command, Displayable displayable){
    // Pokud stistknete endCmd - tzv. konec
    if (command == endCmd) {
      // destroyApp ends the application by calling notifyDestroyed.
      midlet.destroyApp(true);
    }
  }
  
}
