/*
 * Supplies a fresh WDHF_Connexion, built with an empty argument, on each create call.
 */
package app.cursor;

import app.type.factory.ObjectFactory2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public final class ConnectionProvider implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDHF_Connexion("");
    }
}
