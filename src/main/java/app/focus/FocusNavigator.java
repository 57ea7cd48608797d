/*
 * Moves keyboard focus to the next navigable field, through one shared instance. focusNextField
 * first checks the inherited enabled flag. It then resolves window to a top-level window (itself,
 * or its parent when it is not one), asks that window for its next navigable field and gives it
 * focus. It returns true only when a field was found and focused.
 */
package app.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class FocusNavigator extends FocusBase
{
    public static FocusNavigator instance;
    
    public WDChamp currentField = null;
    
    public boolean focusNextField()
    {
        if (enabled == false)
            return false;
        
        // window starts null, so navigation returns false until a window is assigned.
        WDFenetre w = window;
        WDFenetre container = w != null ? (w.isFenetre() ? w : w.getFenetreMere()) : null;
        if (container != null)
        {
            WDChamp next = container.getChampNavigableSuivant();
            if (next != null)
            {
                next.prendreFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the shared instance lazily on the first call; later calls return the same object.
     */
    public final static FocusNavigator getInstance()
    {
        if (instance == null)
            instance = new FocusNavigator();
        return instance;
    }
    
}
