/*
 * Tests that GameSprite detects collisions only with enough overlap, paints where setPosition and
 * move put it, paints nothing when hidden, and rejects a null image. The emulator host is started
 * once before all tests so images can be created, and each sprite is a red 10x10 square.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameSpriteTest {
  // Obrazky potrebuji zarizeni emulatoru
  @BeforeClass
  public static void startHost() throws Exception {
    GameMIDletTest.start();
  }

  // Cerveny sprite 10x10 na pozici x, y
  private static GameSprite sprite(int x, int y) {
    Image image = Image.createImage(10, 10);
    Graphics g = image.getGraphics();
    g.setColor(0xff0000);
    g.fillRect(0, 0, 10, 10);
    GameSprite sprite = new GameSprite(image);
    sprite.setPosition(x, y);
    return sprite;
  }

  @Test
  public void collidesOnlyWhenOverlappingByTwoPixelsOnBothAxes() {
    GameSprite a = sprite(0, 0);
    // An offset of 9 leaves one pixel of overlap, which must not collide, while 8 leaves two
    // pixels, which must.
    int[][] apart = {{9, 0}, {-9, 0}, {0, 9}, {0, -9}};
    int[][] overlapping = {{8, 0}, {-8, 0}, {0, 8}, {0, -8}};
    for (int i = 0; i < apart.length; i++) {
      assertFalse(a.collidesWith(sprite(apart[i][0], apart[i][1]), false));
      assertTrue(a.collidesWith(sprite(overlapping[i][0], overlapping[i][1]), false));
    }
  }

  @Test
  public void paintDrawsWhereSetPositionAndMovePutIt() {
    GameSprite sprite = sprite(5, 6);
    sprite.move(2, 1);
    int[] px = GameMIDletTest.painted(20, 20, sprite::paint);  // bily obrazek 20x20
    // Position 5,6 moved by 2,1 puts the top-left corner at 7,7, so index 20*7+7 is red while the
    // pixels left of it and above it stay white.
    assertEquals(0xff0000, px[20 * 7 + 7] & 0xffffff);
    assertEquals(0xffffff, px[20 * 7 + 6] & 0xffffff);
    assertEquals(0xffffff, px[20 * 6 + 7] & 0xffffff);
  }

  @Test
  public void hiddenSpriteDrawsNothing() {
    GameSprite sprite = sprite(0, 0);
    sprite.setVisible(false);
    for (int c : GameMIDletTest.painted(20, 20, sprite::paint))
      assertEquals(0xffffff, c & 0xffffff);
  }

  @Test
  public void nullImageIsRejected() {
    try {
      new GameSprite(null);
      fail();
    } catch (NullPointerException e) {
      assertEquals("Image cannot be null", e.getMessage());
    }
  }
}
