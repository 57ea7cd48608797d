package app.focus;

import app.Window2;

public abstract class FocusBase
{
    public Window2 window = null;
    
    public boolean enabled = true;
    
}
