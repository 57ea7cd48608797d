/*
 * Builds an Android Typeface from a font name and a bit-packed style, and applies it to TextViews
 * or Paints. loadTypeface matches the lowercased name by prefix against entries of the
 * fontFamilies table to pick a built-in family, with some choices gated on SDK level. When that
 * fails it falls back to a packaged font from ResourceLoader. The constructor calls it and then
 * falls back to the platform default for the style. Style bits 1, 2, 4 and 8 mean bold, italic,
 * underline and strike-through. Only bold and italic reach the Typeface; applyTo sets the other
 * two as paint flags.
 */
package app.font;

import util.text.StringDecoder;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.annotation.ApiLevel;
import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.resource.ResourceLoader;

public class AndroidFont implements FontInfo
{
    
    // Android font families constants
    public static final String[] fontFamilies = {
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars("")),
        decodeChars(stringToChars(""))
    };
    
    /**
     * Shared instance returned by getDefault, created on its first call.
     */
    public static AndroidFont defaultFont = null;
    
    public String fontName;
    
    /**
     * Never null after construction, because the constructor falls back to
     * Typeface.defaultFromStyle.
     */
    public Typeface typeface;
    
    public int style;
    
    /**
     * Text size in density-independent pixels, as applyTo passes it with COMPLEX_UNIT_DIP.
     */
    public int size;
    
    /**
     * The name must be non-null because it is lowercased first; the constructor only calls this
     * with a non-empty name. Returns null when neither a built-in family nor a packaged font is
     * found.
     */
    public static Typeface loadTypeface(String name, int style)
    {
        String family = null;
        String lowerName = name.toLowerCase();
        // First group: names starting with entry 5 get family 14 or 8 when they also start with
        // entry 2 or entry 10, and family 13 otherwise.
        if (lowerName.startsWith(fontFamilies[5])) {
            if (lowerName.startsWith(fontFamilies[2])) {
                family = fontFamilies[14];
            }
            else if (lowerName.startsWith(fontFamilies[10])) {
                family = fontFamilies[8];
            }
            else {
                family = fontFamilies[13];
            }
        }
        
        // This group runs after the first, so when both prefixes match, its assignment replaces
        // the earlier one. Below the MINIMUM level nothing changes here, and a matching sub-prefix
        // whose own level is not met also leaves family as it was.
        if (lowerName.startsWith(fontFamilies[11])) {
            int sdkVersion = DeviceInfo.getSdkVersion();
            if (sdkVersion >= ApiLevel.MINIMUM.sdkVersion) {
                if (lowerName.startsWith(fontFamilies[6])) {
                    if (sdkVersion >= ApiLevel.STANDARD.sdkVersion)
                        family = fontFamilies[9];
                }
                else if (lowerName.startsWith(fontFamilies[4])) {
                    if (sdkVersion >= ApiLevel.STANDARD.sdkVersion)
                        family = fontFamilies[3];
                }
                else if (lowerName.startsWith(fontFamilies[7])) {
                    if (sdkVersion >= ApiLevel.EXTENDED.sdkVersion)
                        family = fontFamilies[12];
                }
                else {
                    family = fontFamilies[13];
                }
            }
        }
        // Typeface.create can still yield null, so a failed lookup drops to the packaged-font
        // search instead of returning.
        if (StringUtils.isNullOrEmpty(family) == false) {
            Typeface tf = Typeface.create(family, style);
            if (tf != null)
                return tf;
        }

        // Packaged fonts are searched with the original name, not the lowercased one.
        FontEntry fe = ResourceLoader.findTypeface(name, style, false);
        if (fe != null)
            return fe.getTypeface();
        else {
            return null;
        }
    }
    
    public AndroidFont(String name, int style, int size)
    {
        fontName = name;
        this.style = style;
        this.size = size;
        
        // Only bold and italic are mapped, to 1 and 2, matching Typeface.BOLD and Typeface.ITALIC.
        // Style 15 gives 3, leaving underline and strike-through to applyTo.
        int androidStyle = 0;
        if (isBold())
            androidStyle += 1;
        if (isItalic())
            androidStyle += 2;
        
        if (StringUtils.isNullOrEmpty(fontName) == false)
            typeface = loadTypeface(fontName, androidStyle);
        
        if (typeface == null) {
            typeface = Typeface.defaultFromStyle(androidStyle);
        }
    }
    
    // ----------------------------------------------------------------------
    // INTERFACE FontInfo
    // ----------------------------------------------------------------------
    
    @Override
    public final int getStyle()
    {
        return style;
    }

    @Override
    public final int getSize()
    {
        return size;
    }

    @Override
    public final String getName()
    {
        return fontName;
    }

    @Override
    public final boolean isBold()
    {
        return (style & 1) == 1;
    }

    @Override
    public final boolean isItalic()
    {
        return (style & 2) == 2;
    }

    @Override
    public final boolean isUnderline()
    {
        return (style & 4) == 4;
    }

    @Override
    public final boolean isStrikeThrough()
    {
        return (style & 8) == 8;
    }

    @Override
    public final boolean isDynamic()
    {
        return false;
    }
    
    public final void applyTo(TextView tv)
    {
        // Passing a style lets TextView synthesize bold or italic that the typeface itself lacks.
        int fontFlags = 0;           
        if (isBold())
            fontFlags += Typeface.BOLD;
        if (isItalic())
            fontFlags += Typeface.ITALIC;
        tv.setTypeface(this.typeface, fontFlags);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        
        int paintFlags = tv.getPaintFlags();
        
        // Each flag is set or cleared explicitly, so a reused view loses an underline or
        // strike-through left by an earlier font.
        int newFlags = isStrikeThrough() ? (paintFlags | Paint.STRIKE_THRU_TEXT_FLAG) : (paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        newFlags = isUnderline() ? (newFlags | Paint.UNDERLINE_TEXT_FLAG) : (newFlags & ~Paint.UNDERLINE_TEXT_FLAG);
        // Skips the setter when neither flag changed.
        if (paintFlags != newFlags)
            tv.setPaintFlags(newFlags);
        
    }
    
    // -- Singleton
    public static AndroidFont getDefault()
    {
        // The empty name goes through the constructor's isNullOrEmpty check, and the result is
        // cached for later calls.
        if (defaultFont == null)
            defaultFont = new AndroidFont("", 0, 10);
        return defaultFont;
    }

    /**
     * Changes each char in place by XOR with a key picked by position modulo 5, cycling 81, 70,
     * 73, 33, 3; for example, index 7 uses 73. The caller's array is overwritten.
     */
    public static String decodeChars(char[] chars) {
        int ll = chars.length;
        for (int i = 0; ll > i; i++) { char c = chars[i];
          int key;
          switch (i % 5) {
          case 0:
            key = 81;
            break;
          case 1:
            key = 70;
            break;
          case 2:
            key = 73;
            break;
          case 3:
            key = 33;
            break;
          default:
            key = 3;
          }

          chars[i] = ((char)(c ^ key));
        }
        return StringDecoder.fromChars(chars);
    }
    
    /**
     * typeface must be non-null, because its style is read.
     */
    public static void applyStyle(Paint paint, Typeface typeface, boolean bold, boolean italic, boolean underline, boolean strike, int size)
    {
        paint.setTypeface(typeface);
        // Example: bold and italic requested gives 3. With a BOLD typeface, the next step clears
        // bit 1, so italic is only faked by skew.
        int faux = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        faux &= ~typeface.getStyle();// Only fake what the typeface does not already provide
        paint.setFakeBoldText((faux & Typeface.BOLD) != 0);
        // A -0.25 skew slants the text as a fake italic; 0 resets any skew left on the Paint by an
        // earlier call.
        paint.setTextSkewX((faux & Typeface.ITALIC) != 0 ? -0.25f : 0); 
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strike);
        // Paint takes this size in pixels, unlike applyTo, which uses dip.
        paint.setTextSize(size);
    }

    /**
     * Only a one-character string is altered, by XOR with 3; longer ones come back as their plain
     * char arrays for decodeChars.
     */
    public static char[] stringToChars(String str) {
        char[] cs = str.toCharArray();
        if (cs.length == 1) {
          cs[0] = ((char)(cs[0] ^ 0x3));
        }
        return cs;
    }

    
}
