/*
 * Insertion-ordered map that passes every key through StringUtils.normalize with maxKeyLength
 * before put, get, containsKey and remove. Keys that normalize to the same string therefore share
 * one entry, and the stored keys are the normalized forms.
 */
package app.background.task;

import java.util.LinkedHashMap;

public class NormalizedKeyMap<T> extends LinkedHashMap<String, T> {

    public int maxKeyLength = 0;

    public NormalizedKeyMap(int maxKeyLength) {
        this.maxKeyLength = maxKeyLength;
    }

    /**
     * @see java.util.HashMap#put(java.lang.Object, java.lang.Object)
     */
    @Override
    public T put(String aKey, T aValue) {
        return super.put(normalizeKey(aKey), aValue);
    }

    public final String normalizeKey(Object aKey) {
        // Calls toString on the key, so a null key throws NullPointerException.
        return StringUtils.normalize(aKey.toString(), maxKeyLength, 0);
    }

    /**
     * @see java.util.HashMap#containsKey(java.lang.Object)
     */
    @Override
    public boolean containsKey(Object aKey) {
        return super.containsKey(normalizeKey(aKey));
    }

    /**
     * @see java.util.HashMap#get(java.lang.Object)
     */
    @Override
    public T get(Object aKey) {
        return super.get(normalizeKey(aKey));
    }

    /**
     * @see java.util.HashMap#remove(java.lang.Object)
     */
    @Override
    public T remove(Object aKey) {
        return super.remove(normalizeKey(aKey));
    }

}
