import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

// Hra bezi v MicroEmulatoru bez okna, kazdy test na svem vlastnim MIDletu.
public class GameMIDletTest {
  private GameMIDlet midlet;
  private GameCanvas canvas;

  // Spusti GameMIDlet v hostiteli a pocka, az zobrazi svou obrazovku
  static GameMIDlet start() throws InterruptedException {
    System.setProperty("java.awt.headless", "true");
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMIDlet"});
    GameMIDlet midlet = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
    for (int i = 0; i < 250 && Display.getDisplay(midlet).getCurrent() == null; i++)
      Thread.sleep(20);
    return midlet;
  }

  // Pixely obrazku w x h, do ktereho painter kreslil
  static int[] painted(int w, int h, Consumer<Graphics> painter) {
    Image image = Image.createImage(w, h);
    painter.accept(image.getGraphics());
    int[] px = new int[w * h];
    image.getRGB(px, 0, w, 0, 0, w, h);
    return px;
  }

  @Before
  public void setUp() throws Exception {
    midlet = start();
    canvas = (GameCanvas) Display.getDisplay(midlet).getCurrent();
  }

  @Test
  public void startShowsOneCanvasThatStaysAfterResume() throws Exception {
    assertNotNull(canvas);
    midlet.pauseApp();
    midlet.startApp();
    // setCurrent jde frontou udalosti: pockam, az fronta dojde sem
    CountDownLatch queued = new CountDownLatch(1);
    Display.getDisplay(midlet).callSerially(queued::countDown);
    assertTrue(queued.await(5, TimeUnit.SECONDS));
    assertSame(canvas, Display.getDisplay(midlet).getCurrent());
  }

  @Test
  public void paintDrawsBackgroundBoatAndScore() {
    int w = canvas.getWidth(), h = canvas.getHeight();
    int[] px = painted(w, h, canvas::paint);
    assertEquals(0x603010, px[w * (h - 6)] & 0xffffff);  // spodni okraj lode, 5 px nad dnem
    assertEquals(0x4080c0, px[w * (h - 5)] & 0xffffff);  // pod lodi je pozadi
    boolean score = false;  // text je vyhlazeny: barva blizko 0x840400
    for (int i = 2 * w; i < 20 * w; i++)
      score |= i % w < 12 && Math.abs((px[i] >> 16 & 0xff) - 0x84) < 0x30
          && (px[i] >> 8 & 0xff) < 0x30 && (px[i] & 0xff) < 0x30;
    assertTrue(score);
  }

  @Test
  public void konecCommandEndsTheMidlet() {
    DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    Command konec = ((CommandUI) access.getCurrentUI().getCommandsUI().elementAt(0)).getCommand();
    assertEquals("Konec", konec.getLabel());
    assertEquals(Command.EXIT, konec.getCommandType());
    access.commandAction(konec, canvas);
    assertNull(MIDletBridge.getMIDletContext(midlet));
  }
}
