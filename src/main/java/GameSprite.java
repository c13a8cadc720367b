import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameSprite {
  // Obrazek objektu v raster grafice
  protected Image obrazek;

  // souradnice objektu
  protected int x = 0;
  protected int y = 0;

  // visible pouzijete v navrhu pro nastaveni,
  // zda ma byt objekt vykreslen ci nikoliv
  boolean visible = true;

  public GameSprite(Image obraz)
                    throws NullPointerException{
    // A null image is rejected here, so the getters and paint always have an image.
    if (obraz == null)
       throw new NullPointerException("Image cannot be null");

    obrazek = obraz;
  }

  // Getrs
  public int getHeight(){
    return obrazek.getHeight();
  }

  public int getWidth(){
    return obrazek.getWidth();
  }

  public int getX(){
    return x;
  }

  public int getY() {
    return y;
  }

  public boolean isVisible(){
    return visible;
  }

  // Posunu pozici o dx, dy
  public void move(int dx, int dy){
    x += dx;
    y += dy;
  }

  // paint metoda
  public void paint(Graphics g){
    // Neviditelne nebudu kreslit
    if (visible)
      g.drawImage(obrazek, x, y,
                  Graphics.LEFT|Graphics.TOP);
   
  }

  // nastaveni pozice x, y
  public void setPosition(int x, int y){
    this.x = x;
    this.y = y;
  }

  //setter pro viditelnost 
  public void setVisible(boolean visible){
    this.visible = visible;
  }
  // detektor; parametr ze_kraje se nepouziva
  public boolean collidesWith(GameSprite sprite, boolean ze_kraje){
    // Sprites collide only when their edges overlap by at least gap pixels on both axes. For
    // example, with x=0 and width 10, spriteX=9 gives 11 > 10, so there is no overlap, while
    // spriteX=8 gives 10 <= 10, which overlaps.
    int gap = 2;
    int spriteX, spriteY;

    // Ulozime si x,y protistrany    
    spriteX = sprite.getX();
    spriteY = sprite.getY();
    // Testem zjistim prekryti v ose x,
    // potom v ose y
    
    if ((x <= spriteX)
         && ((spriteX + gap) <= (x + getWidth()))
         || (spriteX <= x)
         && ((x + gap) <= (spriteX + sprite.getWidth()))) {
                
    
      if ((y <= spriteY)
           && ((spriteY + gap) <= (y + getHeight()))
           || (spriteY <= y)
           && ((y + gap) <= (spriteY + sprite.getHeight()))) {
                 
              return true;
       }
    }
    return false;
  }
}
