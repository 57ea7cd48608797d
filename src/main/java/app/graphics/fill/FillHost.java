package app.graphics.fill;

/** Owner of a fill task (the drawing control whose bitmap is filled). */
public interface FillHost {
}
