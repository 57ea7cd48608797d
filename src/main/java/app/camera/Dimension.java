/*
 * A mutable width and height pair; the empty constructor leaves both at zero.
 */
package app.camera;

/** A width and height in pixels (camera preview and frame sizes). */
public class Dimension
{
  public int width;
  public int height;

  public Dimension()
  {
  }

  public Dimension(int p_width, int p_height)
  {
    width = p_width;
    height = p_height;
  }
}
