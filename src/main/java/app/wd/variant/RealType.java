/*
 * Factory for ObjectFactory2 whose create returns a new WDReel on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class RealType
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDReel();
    }
}
