/*
 * Describes a packaged font by name, asset path and style. It loads the Typeface from the app's
 * assets on first request and keeps it for later calls.
 */
package app.font;

import util.text.StringDecoder;

import android.graphics.Typeface;

import app.check.Check;
import app.session.AppSessionManager;

public final class FontEntry
{
    
    public final static String checkMessage;
    
    public String name, path;
    
    public Typeface typeface = null;
    
    public int style;
    
    public final Typeface getTypeface()
    {
        // Loading happens only once; a null result is reported through Check.assertNotNull with
        // checkMessage.
        if (typeface == null)
        {
            typeface = Typeface.createFromAsset(AppSessionManager.instance.getAssets(), path);
            Check.assertNotNull(typeface, checkMessage);
        }
        return typeface;
    }

    public FontEntry(String name, String path, int style)
    {
        this.name = name;
        this.path = path;
        this.style = style;
    }
    
    /**
     * Builds checkMessage once at class load. A one-character literal is first XORed with 1, then
     * every char is XORed with a key cycling 29, 94, 34, 114, 1 by position.
     */
    static
    {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
              chars[0] = ((char)(chars[0] ^ 0x1));
        }
        for (int i = 0; chars.length > i; i++) { char c = chars[i];
          int key;
          switch (i % 5)
          {
          case 0:
            key = 29;
            break;
          case 1:
            key = 94;
            break;
          case 2:
            key = 34;
            break;
          case 3:
            key = 114;
            break;
          default:
            key = 1;
          }

          chars[i] = ((char)(c ^ key));
        }
        checkMessage = StringDecoder.fromChars(chars);    
    }

}
