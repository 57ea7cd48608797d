/*
 * Fill-only shape: outline and dash style do nothing, and supportsStroke returning false makes
 * PaintShape skip stroke setup and report width 0.
 */
package app.shape;

import android.graphics.Canvas;

public class BlankShape extends PaintShape
{
    public BlankShape(int fillColor)
    {
        super(fillColor);
    }

    @Override
    public void setDashStyle(int dashStyle)
    {
    }

    @Override
    public void drawOutline(Canvas canvas, int left, int top, int width, int height)
    {
    }

    @Override
    public boolean supportsStroke()
    {
        return false;
    }
}
