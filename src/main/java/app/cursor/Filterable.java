/*
 * Exposes a data source's current filter as WL values, so callers can read the filter's condition
 * and bounds without knowing the source's class.
 */
package app.cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

/** Data source that can be filtered: the filter's condition, item and bounds. */
public interface Filterable {
    WDChaine getConditionFiltre();

    WDChaine getRubriqueFiltree();

    WDBooleen getFiltreAvecBornes();

    WDObjet getBorneMin();

    WDObjet getBorneMax();
}
