/*
 * Base state for focus handlers: the window they act on and an on/off switch.
 */
package app.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class FocusBase
{
    public WDFenetre window = null;
    
    public boolean enabled = true;
    
}
