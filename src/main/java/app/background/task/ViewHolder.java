/*
 * Keeps one shared AdView, created by reflection from the class named in names[0]. Both accessors
 * synchronize on the class, so a check and a creation cannot interleave. getView reuses the view
 * until it is destroyed. If creating a new one fails, the error is logged with names[1] and the
 * old value is returned, which may be null or a destroyed view.
 */
package app.background.task;

import util.text.StringDecoder;

import app.check.Check;
import app.ui.AdView;

public class ViewHolder {

    public static AdView view = null;
    public static final String[] names = {
            decodeString(toChars("")),
            decodeString(toChars(""))
    };

    public static final synchronized boolean isViewShown() {
        // With no view created yet, this reports false.
        if (view != null) {
            return view.isShown();
        }
        return false;
    }

    public static synchronized AdView getView() {
        if (view != null && !view.isDestroyed()) {
            return view;
        }
        try {
            // newInstance needs an accessible no-argument constructor; any failure, including a
            // failed cast, lands in the catch.
            view = (AdView) Class.forName(names[0]).newInstance();
        } catch (Exception e) {
            Check.logError(names[1], e);
        }
        return view;
    }

    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'u');
        }
        return chars;
    }

    /**
     * Each char is XORed with a key chosen by its position modulo 5, then the array goes through
     * StringDecoder.decode; toChars first XORs single-character strings with 'u'.
     */
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int slot = i % 5;
            chars[i] = (char) (c ^ (slot == 0 ? ' ' : slot == 1 ? 7 : slot == 2 ? '\'' : slot == 3 ? 'D' : 'u'));
        }
        return StringDecoder.decode(chars);
    }
}
