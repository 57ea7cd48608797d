/*
 * Hands out shared AndroidFont objects keyed by name, rounded size and style, and converts between
 * points and pixels. obtain checks for a weak reference first, builds and stores a new font on a
 * miss, and from time to time drops entries whose fonts were collected. The conversions use 4/3
 * pixels per point. They double or halve the result in the DOUBLED platform mode, depending on the
 * field's or the app's display-unit setting.
 */
package app.font;

import app.context.AppContext;
import app.background.task.DeviceInfo;
import app.session.PlatformMode;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class FontCache
{
    
    /**
     * Weak values let fonts that are no longer used elsewhere be collected; cleared entries stay
     * in the map until a purge.
     */
    public static final HashMap<Integer, WeakReference<AndroidFont>> cache = new HashMap<Integer, WeakReference<AndroidFont>>(10);
    
    // -----------------------------------------------------------------------
    // Font creation
    // -----------------------------------------------------------------------
    
    public final static AndroidFont obtain(String name, float size, int style)
    {
        // Rounding first makes 12.4 and 12 share one entry and one font of size 12.
        size = Math.round(size);
        // Shift binds tighter than XOR, so for size 12 the key is name.hashCode() ^ 3072 ^ style.
        Integer hash = name.hashCode() ^ (int)size << 8 ^ style;
        WeakReference<AndroidFont> rr = cache.get(hash);
        if (rr != null)
        {
            AndroidFont af = rr.get();
            if (af != null)
                return af;
        }
        
        AndroidFont af = new AndroidFont(name, style, (int)size);
        cache.put(hash, new WeakReference<AndroidFont>(af));

        // Purge cache (once every 5)
        if (cache.size() % 5 == 0)
        {
            // Runs right after an insert that brings the count to a multiple of 5. Removal goes
            // through the iterator to avoid a ConcurrentModificationException.
            Iterator<Integer> it = cache.keySet().iterator();
            while(it.hasNext())
            {
                hash = it.next();
                if (cache.get(hash).get() == null)
                    it.remove();
            }
        }
        
        return af;
        
    }
    
    // -----------------------------------------------------------------------
    // Points <--> Pixels conversion
    // -----------------------------------------------------------------------

    public final static float toPixels(int points, WDChamp cell)
    {
        // Example: 9 points gives 12 pixels, and 24 in the doubled case.
        float pixels = Math.round(points * (4/3f));
        return (DeviceInfo.getPlatformMode() == PlatformMode.DOUBLED && ((cell != null &&
        cell.getDisplayUnitWL() == 1) || (cell == null && !AppContext.getContexte().getSettings().isUniteAffichageLogique())))
        ? (pixels * 2f) : pixels;
    }
    
    public final static int toPoints(float pixels, WDChamp cell)
    {
        // Inverse of toPixels: 24 pixels gives 18, then 9 when the same doubled condition holds.
        float points = Math.round(pixels * 0.75f);
        return (int)((DeviceInfo.getPlatformMode() == PlatformMode.DOUBLED
                && ((cell != null && cell.getDisplayUnitWL() == 1) || (cell == null && !AppContext.getContexte().getSettings().isUniteAffichageLogique())))
                ? Math.round(points / 2f) : points);
    }
    
}
