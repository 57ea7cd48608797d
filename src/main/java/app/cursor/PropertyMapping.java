/*
 * Holds one int per EWDPropriete constant, sized from values(). Java fills the array with 0, so
 * every property starts on the base class's path.
 */
package app.cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;

/** Case numbers of the data-file properties ConditionBuilder.setProp refuses (0: the base class's). */
final class PropertyMapping {
    static final int[] ordinals = new int[EWDPropriete.values().length];

    private PropertyMapping() {
    }
}
