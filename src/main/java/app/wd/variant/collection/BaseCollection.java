/*
 * Provides shared behaviour for collections that act as their own value: indexed and keyed reads
 * with error reporting, element counts, emptiness checks and whole-collection assignment. Indexed
 * reads pass the position through ValueConverter.toZeroBased before calling getElementByIndice.
 * Keyed reads go through a(key, createMissing). Assignment calls e() and then a(element, 0) for
 * each source element, leaving storage to subclasses such as ListCollection.
 */
package app.wd.variant.collection;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.i18n.Messages;
import app.wd.variant.ContextPage;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public abstract class BaseCollection extends ContextPage implements IWDCollection {
    /**
     * Index 0 is used for assigning a non-collection, 1 for the type name, 3 for a missing
     * position and 4 for a negative position.
     */
    public static final String[] messages = new String[]{
            /* 00 */ decode(toChars("")),
            /* 01 */ decode(toChars("")),
            /* 02 */ decode(toChars("")),
            /* 03 */ decode(toChars("")),
            /* 04 */ decode(toChars(""))};

    /**
     * Uses the same in-place XOR as the other decode helpers, repeating every five positions, but
     * with its own keys.
     */
    public static String decode(char[] crypt){
        int pos = 0;
        for(int len = crypt.length; len > pos; pos++){
            int m = pos % 5;
            int key = m == 0?125:m == 1?40:m == 2?90:m == 3?91:70;
            crypt[pos] = (char)(crypt[pos] ^ key);
        }
        return StringDecoder.toText(crypt);
    }

    // single-character inputs get their first char flipped before decoding
    public static char[] toChars(String crypt){

        char[] tab = crypt.toCharArray();
        if(tab.length == 1)
            tab[0] ^= 70;
        return tab;
    }

    @Override
    public WDObjet get(int position) {
        // Negative positions are reported with messages[4].
        if (position < 0)
            WDErreurManager.a(Messages.getFormattedString(messages[4]));

        WDObjet element = getElementByIndice(ValueConverter.toZeroBased(position));
        // Example: when position 7 is missing from a collection of 5 elements, the error is filled
        // with "7" and "5".
        if (element == null)
            WDErreurManager.a(Messages.getFormattedString(messages[3], String.valueOf(position), String.valueOf(getNbElementTotal())));
        return element;
    }

    @Override
    public WDObjet get(WDObjet key) {
        // Keys for which isNumerique is true take the positional path through getInt; any other
        // key is looked up by its string form.
        if(key.isNumerique())
            return get(key.getInt());

        return get(key.getString());
    }

    @Override
    public WDObjet getElement(String key) {
        // The one-argument form always asks for a missing element to be created.
        return getElement(key, true);
    }

    @Override
    public WDObjet getElement(String key, boolean createMissing) {
        return a(key, createMissing);
    }

    @Override
    public String getNomType() {
        return Messages.getAltFormattedString(messages[1]);
    }

    @Override
    public int getTypeVar() {
        return 'm';
    }

    @Override
    public WDEntier4 getOccurrence() {
        return new WDEntier4(getNbElementTotal());
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        // Only PROP_NOM is overridden, and it always yields an empty name; other properties go to
        // ContextPage.
        if (propriete != EWDPropriete.PROP_NOM)
            return super.getProp(propriete);

        return new WDChaine("");
    }

    @Override
    public WDObjet getValeur() {
        // A collection is its own value, so reading the value never copies or unwraps it.
        return this;
    }

    @Override
    public WDBooleen getVide() {
        // Empty exactly when getNbElementTotal returns 0.
        return new WDBooleen(getNbElementTotal() == 0);
    }

    @Override
    public boolean isEvaluable() {
        return false;
    }

    @Override
    public void setValeur(WDObjet e) {
        // Only values that pass checkType for IWDCollection are accepted; anything else reports
        // messages[0] before e() is reached.
        IWDCollection castValeur = e.checkType(IWDCollection.class);
        if (castValeur == null) {
            WDErreurManager.a(Messages.getFormattedString(messages[0]));
            throw null;
        }

        // Existing contents are cleared first, then source elements are appended in index order
        // with mode 0. In ListCollection that mode stores clones, so a source of three elements
        // yields three copies at positions 1 to 3.
        e();
        int count = (int)castValeur.getNbElementTotal();
        for (int q=0; q<count; q++)
            a(castValeur.getElementByIndice(q), 0);
    }
}
