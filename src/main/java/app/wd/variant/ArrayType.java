/*
 * One-dimensional WDTableauSimple whose single dimension size is set by the constructor, and which
 * reports type code 142.
 */
package app.wd.variant;

import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class ArrayType
extends WDTableauSimple {
    public ArrayType(int size) {
        super(0, new int[]{size}, 0, 31, null);
        this.e_3 |= 4;
        this.e_3 |= 2;
    }

    @Override
    public int getTypeVar() {
        return 142;
    }
}
