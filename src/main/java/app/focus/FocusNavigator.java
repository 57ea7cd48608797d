package app.focus;

import app.ui.fenetre.FieldContainer;
import app.Window2;
import app.ui.CellContent;

public class FocusNavigator extends FocusBase
{
    public static FocusNavigator instance;
    
    public CellContent currentField = null;
    
    public boolean focusNextField()
    {
        if (enabled == false)
            return false;
        
        Window2 w = window;
        FieldContainer container = w != null ? (FieldContainer)(w.isFenetre() ? w : w.getFenetreMere()) : null;
        if (container != null)
        {
            CellContent next = container.getChampNavigableSuivant();
            if (next != null)
            {
                next.prendreFocus();
                return true;
            }
        }
        return false;
    }

    public final static FocusNavigator getInstance()
    {
        if (instance == null)
            instance = new FocusNavigator();
        return instance;
    }
    
}
