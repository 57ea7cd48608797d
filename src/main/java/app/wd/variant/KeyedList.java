/*
 * Mirrors each single-element insert, indexed removal and clear of this list onto collection.i,
 * using the element's membreName as the key given to put and remove. Elements must be both WDObjet
 * and NamedMember, since both overrides cast to those types. The static block builds errorMessage,
 * which add reports when an element arrives without a name.
 */
package app.wd.variant;

import util.text.StringDecoder;

import app.i18n.Messages;
import app.jni.collection.NamedMember;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;

import java.util.ArrayList;

/**
 * List that keeps the owning key-value collection's map in sync, keyed by member name.
 */
public class KeyedList extends ArrayList {
    public static final String errorMessage;

    public final WDKeyValueCollection collection;

    static {
        char[] chars = "".toCharArray();
        // single-character inputs get their first char flipped before decoding
        if (chars.length == 1) {
            chars[0] ^= 0x51;
        }
        for (int pos = 0; chars.length > pos; pos++) {
            int m = pos % 5;
            int key = m == 0 ? 117 : m == 1 ? 75 : m == 2 ? 95 : m == 3 ? 85 : 81;
            chars[pos] = (char) (chars[pos] ^ key);
        }
        errorMessage = StringDecoder.toText(chars);
    }

    public KeyedList(WDKeyValueCollection collection) {
        this.collection = collection;
    }

    @Override
    public WDObjet remove(int i) {
        // After removing by index, the removed element's name is also removed from collection.i; a
        // null result skips that step.
        WDObjet objet = (WDObjet)super.remove(i);
        if (objet != null) {
            collection.i.remove(((NamedMember) objet).membreName);
        }
        return objet;
    }

    @Override
    public void add(int i, Object objet) {
        WDObjet element = (WDObjet)objet;
        NamedMember wdObjet = (NamedMember) element;
        // An element whose membreName is null is neither stored nor passed to put; errorMessage is
        // reported instead.
        if (wdObjet.membreName != null) {
            super.add(i, element);
            collection.i.put(wdObjet.membreName, element);
        }
        else {
            WDErreurManager.a(Messages.getFormattedString(errorMessage));
            throw null;
        }
    }

    @Override
    public void clear() {
        super.clear();
        collection.i.clear();
    }
}
