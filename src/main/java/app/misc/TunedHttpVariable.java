/*
 * Holds one integer option for the HTTP engine: the constructor fixes its module, id and type,
 * setValeur stores the value and getInt returns it, 0 until set.
 */
package app.misc;

import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

/**
 * HTTP option variable of the native HTTP engine, named by its module, id and type there; the value set is kept
 * for the engine.
 */
public class TunedHttpVariable extends WDVariableHTTP {
    public final int module;
    public final int id;
    public final int type;
    private int value = 0;

    public TunedHttpVariable(int module, int id, int type) {
        this.module = module;
        this.id = id;
        this.type = type;
    }

    @Override
    public void setValeur(int value) {
        this.value = value;
    }

    @Override
    public int getInt() {
        return this.value;
    }
}
