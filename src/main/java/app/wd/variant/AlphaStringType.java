/*
 * Factory for ObjectFactory2 whose create returns a new WDChaineA on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class AlphaStringType
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDChaineA();
    }
}
