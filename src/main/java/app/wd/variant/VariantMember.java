/*
 * Holds one named value in a variant structure and turns that value into something that can be
 * indexed or keyed only when it is needed. Reading through getValeur wraps a non-null raw value in
 * a WDVariant and stores the wrapper. setValeur unwraps an incoming WDVariant, so the stored value
 * moves between raw and wrapped form. get(int) creates an ArrayType when the member is empty, and
 * getElement creates an ElementCollection; both then route through the stored value. Name and
 * member-list properties are handled here, and the rest fall through to NamedMember.
 */
package app.wd.variant;

import util.text.StringDecoder;

import app.annotation.Described;
import app.i18n.Messages;
import app.jni.collection.NamedMember;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

@Described(value = "MembreVariant")
public class VariantMember extends NamedMember<String> {
    /**
     * This is the property list that getSupportedProperties returns as is.
     */
    public final EWDPropriete[] supportedProps = {
            EWDPropriete.PROP_NOM, EWDPropriete.PROP_VALEUR, EWDPropriete.PROP_EXISTE, EWDPropriete.PROP_TYPE,
            EWDPropriete.PROP_OCCURRENCE, EWDPropriete.PROP_MEMBRE};
    /**
     * Index 0 formats the error for assigning PROP_MEMBRE, and index 1 is the type name returned
     * by getNomType.
     */
    public static final String[] MESSAGES = new String[]{
            /* 00 */ VariantMember.decode(VariantMember.toChars("")),
            /* 01 */ VariantMember.decode(VariantMember.toChars(""))};

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        switch (propriete) {
            case PROP_NOM: return new WDChaine(membreName != null?membreName:"");
            // Returns the stored value itself when it is a collection whose element class is
            // VariantMember. Any other value, or no value, yields a new ElementCollection that is
            // not kept in this.value.
            case PROP_MEMBRE:
                WDObjet value = this.value;
                if(value != null) {
                    IWDCollection castValue = value.checkType(IWDCollection.class);
                    if(castValue != null) {
                        if(castValue.getElementClass() == VariantMember.class) {
                            return (WDObjet) castValue;
                        }
                    }
                }
                return new ElementCollection();
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet value) {
        switch (propriete) {
            // The WDObjet is converted to a string and passed to the String overload, which sets
            // membreName.
            case PROP_NOM: setProp(propriete, value.getString());break;
            case PROP_MEMBRE:
                // PROP_MEMBRE cannot be assigned here; an error formatted from MESSAGES[0] is
                // reported and nothing is stored.
                WDErreurManager.a(Messages.getFormattedString(MESSAGES[0], propriete.a()));
                throw null;
            default: super.setProp(propriete, value);
        }
    }

    /**
     * XORs each character in place with a key that repeats every five positions, then hands the
     * array to StringDecoder.toText, so the caller's array is changed.
     */
    public static String decode(char[] crypt){
        int pos = 0;
        for(int len = crypt.length; len > pos; pos++){
            int m = pos % 5;
            int key = m == 0 ? 107 : m == 1 ? 100 : m == 2 ? 20 : m == 3 ? 90 : 32;
            crypt[pos] = (char)(crypt[pos] ^ key);
        }
        return StringDecoder.toText(crypt);
    }

    // single-character inputs get their first char flipped before decoding
    public static char[] toChars(String crypt){

        char[] tab = crypt.toCharArray();
        if(tab.length == 1)
            tab[0] ^= 32;
        return tab;
    }

    public VariantMember(String name, WDObjet value){
        super(name, value);
    }

    @Override
    public WDObjet get(int position) {
        // Trace for an empty member: value becomes ArrayType(0), getValeur wraps it in a new
        // WDVariant stored in value, and the position is looked up on that wrapper. Later calls
        // skip both steps.
        if(value == null)
            value = new ArrayType(0);

        return getValeur().get(position);
    }

    @Override
    public WDObjet getElement(String key, boolean createMissing) {
        WDObjet value = this.value;
        // A plain stored value (neither a WDVariant nor a WDKeyValueCollection) is first searched
        // through NamedMember without creating anything, so an existing element takes precedence
        // over the variant path.
        if(value != null && !(value instanceof WDVariant) && !(value instanceof WDKeyValueCollection)){
            WDObjet element = super.getElement(key, false);
            if(element != null)
                return element;
        }

        // With no value, an ElementCollection is created and kept, so later lookups reuse it.
        // Otherwise getValeur supplies the WDVariant wrapper. createMissing applies only to this
        // final call.
        if(this.value == null) {
            this.value = new ElementCollection();
            value = this.value;
        }
        else
            value = getValeur();

        return value.getElement(key, createMissing);
    }

    @Override
    public String getNomType() {
        return Messages.getAltFormattedString(MESSAGES[1]);
    }

    @Override
    public WDObjet getValeur() {
        WDObjet value = this.value;
        // Null and already wrapped values are returned without change. A raw value is replaced by
        // its wrapper, so later getValeur and getElement calls see a WDVariant.
        if(value == null || value instanceof WDVariant){
            return super.getValeur();
        }

        this.value = new WDVariant(value);
        return super.getValeur();
    }

    @Override
    public EWDPropriete[] getSupportedProperties() {
        return supportedProps;
    }

    @Override
    public int getTypeId() {
        return 2038;
    }

    @Override
    public void setProp(EWDPropriete propriete, String value) {
        switch (propriete) {
            // A null string stores a null membreName, which getProp(PROP_NOM) later reports as an
            // empty string.
            case PROP_NOM: setMembreName(value);break;
            default: super.setProp(propriete, value);
        }
    }

    public void setMembreName(String membreName) {
        this.membreName = membreName;
    }

    @Override
    public void setValeur(WDObjet e) {
        // An incoming WDVariant is unwrapped so that the inner value is stored; getValeur wraps it
        // again on the next read.
        WDVariant variant = e.checkType(WDVariant.class);
        super.setValeur(variant != null?variant.getValeur():e);
    }
}
