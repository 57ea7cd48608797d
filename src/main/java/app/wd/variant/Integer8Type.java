/*
 * Factory for ObjectFactory2 whose create returns a new WDEntier8 on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public final class Integer8Type
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDEntier8();
    }
}
