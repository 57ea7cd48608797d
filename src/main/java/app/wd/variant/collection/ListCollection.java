/*
 * Stores a collection's elements in a java.util.List that subclasses supply through getItems,
 * initList and createElement, and builds reading, appending, clearing and cloning on that list.
 * Every insert in this class goes through insertElement, which checks the element class and clamps
 * the 1-based position. It then stores either the element or its clone and calls notifyChanged.
 * Positional reads can extend the list by one new element when autoGrow is set. A null list from
 * getItems is treated as empty, and insertElement calls initList to create one when needed.
 */
package app.wd.variant.collection;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.i18n.Messages;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.Iterator;
import java.util.List;

public abstract class ListCollection<T extends WDObjet> extends BaseCollection implements Iterable<T> {
    /**
     * Index 0 is the wrong-element-type error, 1 the out-of-range position and 2 the negative
     * position.
     */
    public static final String[] messages = {
            /* 00 */ decode(toChars("")),
            /* 01 */ decode(toChars("")),
            /* 02 */ decode(toChars("")),
            /* 03 */ decode(toChars(""))};

    /**
     * The constructor sets this to true; when it is true, get appends one new element for the
     * position just past the end.
     */
    public boolean autoGrow = false;

    /**
     * Uses the same five-position repeating XOR as BaseCollection.decode, with different keys; the
     * array is modified in place.
     */
    public static String decode(char[] str){
        int pos = 0;
        for (int len = str.length; len > pos; ++pos) {
            str[pos] ^= pos % 5 == 0 ? 5 : pos % 5 == 1 ? 95 : pos % 5 == 2 ? 55 : pos % 5 == 3 ? 122 : 44;
        }

        return StringDecoder.toText(str);
    }

    // single-character inputs get their first char flipped before decoding
    public static char[] toChars(String original){
        char[] str = original.toCharArray();
        if(str.length == 1){
            str[0] = (char)(str[0] ^ ',');
        }

        return str;
    }

    public ListCollection(){
        autoGrow = true;
        // initList runs during construction, before any subclass constructor body.
        initList();
    }

    @Override
    public WDObjet get(int position) {
        if (position < 0)
            WDErreurManager.a(Messages.getFormattedString(messages[2]));

        long count = getNbElementTotal();
        // Example with 3 elements: get(3) reads directly. get(4) appends createElement() when
        // autoGrow is true and then reads position 4. get(5) reports an error with "5" and "3".
        if (position > count) {
            if (position == count + 1 && autoGrow)
                a(createElement(), 0);
            else
                WDErreurManager.a(Messages.getFormattedString(messages[1], String.valueOf(position), String.valueOf(count)));
        }

        return getElementByIndice(ValueConverter.toZeroBased(position));
    }

    @Override
    public WDObjet getClone() {
        // The clone's list is reset with initList before refilling, and each source item is cloned
        // and appended in mode 0. If this list is null, the clone is returned as super.getClone
        // made it.
        ListCollection clone = (ListCollection)super.getClone();

        List<T> items = getItems();
        if(items != null) {
            clone.initList();
            for (T item : items)
                clone.a(item.getClone(), 0);
        }
        return clone;
    }

    @Override
    public T getElementByIndice(long indice) {
        // Indexes here are zero-based. Anything outside 0 to count-1 yields null instead of an
        // exception, which also covers a null list, since its count is 0.
        return (indice >= 0 && indice < getNbElementTotal())?getItems().get((int)indice):null;
    }

    @Override
    public long getNbElementTotal() {
        return getItems() != null?getItems().size():0;
    }

    @Override
    public void razVariable() {

    }

    @Override
    public void e() {
        // notifyChanged runs even when there was no list to clear.
        List<T> items = getItems();
        if(items != null) {
            items.clear();
        }
        notifyChanged();
    }

    @Override
    public int a(WDObjet elementToAdd, int nbAttribut) {
        // Appends by asking for position count+1. With 2 elements, insertElement computes min(2,
        // 2) = 2, which is the end. The return value is always 0.
        insertElement(elementToAdd, new WDEntier4(getNbElementTotal()+1), nbAttribut);

        return 0;
    }

    @Override
    public int a(int i, WDObjet[] elements) {
        // Insertion of several elements at a position always reports messages[0] with this
        // collection's type name and inserts nothing.
        WDErreurManager.a(Messages.getFormattedString(messages[0], getNomType()));

        return 0;
    }

    @Override
    public WDObjet a(String paramString, boolean paramBoolean) {
        // The key is parsed as an integer and read positionally, so createMissing is ignored; only
        // autoGrow can add an element here.
        return get(ValueConverter.parseInt(paramString));
    }

    /**
     * Inserts an element at the given 1-based position; a copy is stored unless bit 1 of the mode is set.
     */
    public void insertElement(WDObjet elementToAdd, WDObjet pos, int nbAttribut) {
        // Elements that fail checkType against getElementClass are not inserted, and the error
        // names the rejected element's type.
        WDObjet elt = (WDObjet)elementToAdd.checkType(getElementClass());

        if(elt != null) {
            if(getItems() == null) {
                initList();
            }

            // Clamps the 1-based position into the index range 0 to count. With 2 elements, pos 10
            // gives 2 (append), and pos 0 or -3 gives 0 (front).
            int position = (int)Math.max(0, Math.min(pos.getInt()-1, getNbElementTotal()));
            // nbAttribut 1 or 3 stores the very object the caller passed, shared with the caller;
            // 0 or 2 stores elt.getClone().
            if ((nbAttribut & 1) > 0)
                ((List)getItems()).add(position, elt);
            else
                ((List)getItems()).add(position, elt.getClone());

            // notifyChanged runs only after a successful insert, not when the type check fails.
            notifyChanged();
        }
        else
            WDErreurManager.a(Messages.getFormattedString(messages[0], elementToAdd.getNomType()));
    }

    /**
     * May return null until initList has run; every accessor in this class checks for that.
     */
    public abstract List<T> getItems();

    public abstract T createElement();

    /**
     * Called after each clear through e() and each successful insertElement; does nothing by
     * default.
     */
    public void notifyChanged(){
        // hook for subclasses
    }

    @Override
    public Iterator<T> iterator() {
        // Returns null rather than an empty iterator when there is no list.
        return getItems() != null?getItems().iterator():null;
    }

    public abstract void initList();

    @Override
    public boolean c() {
        return true;
    }
}
