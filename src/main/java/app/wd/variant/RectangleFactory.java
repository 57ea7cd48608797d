/*
 * Supplies a new WDRectangle with all four constructor arguments set to zero on every call to
 * create.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDRectangle;

public final class RectangleFactory implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDRectangle(0, 0, 0, 0);
    }
}
