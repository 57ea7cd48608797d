/*
 * Holds one int per EWDPropriete constant, sized from values(). Java fills the array with 0, so
 * every property starts on the base class's path.
 */
package app.cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;

/** Case numbers of the data-file properties read by ConditionBuilder.getProp (0: the base class's). */
final class PropertySwitchMap {
    static final int[] cases = new int[EWDPropriete.values().length];

    private PropertySwitchMap() {
    }
}
