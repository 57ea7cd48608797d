/*
 * Factory for ObjectFactory2 whose create returns a new WDPoint at coordinates 0, 0.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDPoint;

public final class PointType
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDPoint(0, 0);
    }
}
