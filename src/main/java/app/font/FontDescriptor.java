/*
 * Font description that keeps its style as separate bits in styleBits, tested by index: 0 bold, 1
 * italic, 2 underline, 3 strike-through. Unlike AndroidFont, it reports itself as dynamic.
 */
package app.font;

import app.context.AppContext;

public class FontDescriptor implements FontInfo
{

    public int size;

    public int styleBits;

    public int extra;

    public String name;


    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final int getSize()
    {
        return size;
    }

    @Override
    public final int getStyle()
    {
        // Repacks the bits into the 1/2/4/8 layout that AndroidFont reads; for example, bold plus
        // underline gives 5.
        int style = 0;
        if (isBold())
            style++;
        if (isItalic())
            style += 2;
        if (isUnderline())
            style += 4;
        if (isStrikeThrough())
            style += 8;
        return style;
    }

    @Override
    public final boolean isBold()
    {
        return AppContext.isBitSet(styleBits, 0);
    }

    @Override
    public boolean isDynamic()
    {
        return true;
    }

    @Override
    public final boolean isItalic()
    {
        return AppContext.isBitSet(styleBits, 1);
    }

    @Override
    public final boolean isStrikeThrough()
    {
        return AppContext.isBitSet(styleBits, 3);
    }

    @Override
    public final boolean isUnderline()
    {
        return AppContext.isBitSet(styleBits, 2);
    }

}
