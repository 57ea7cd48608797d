/*
 * Contract for every back end: read a champ's stored value, store a new one, and write out any
 * buffered data.
 */
package app.persistence;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public interface Persister {
   String load(WDChamp champ);

   void save(WDChamp champ, String value);

   void flush();
}
