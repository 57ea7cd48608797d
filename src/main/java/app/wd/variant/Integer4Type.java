/*
 * Factory for ObjectFactory2 whose create returns a new WDEntier4 on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class Integer4Type
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDEntier4();
    }
}
