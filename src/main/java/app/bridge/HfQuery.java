/*
 * Static wrappers that pass a database object and its arguments to static WDHF_Manager calls and
 * wrap the result in a WinDev value type, either WDBooleen or, for getCount, WDEntier8. Many
 * wrappers first create a WDContexte from ContextFactory, keyed by one entry of lookupKeys, and
 * call x() on it in a finally block. Others call WDHF_Manager with no context at all. Several
 * overloads only fill in zero defaults and delegate, so their behaviour follows the full form.
 * lookupKeys is filled at class load by decodeString(toXorChars(...)), which therefore must not
 * depend on any other static state of this class.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.convert.QueryOptions;
import app.cursor.ConditionBuilder;
import app.cursor.Column;
import app.cursor.SqlMarker;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * The class has no instance fields; every member is static, so an instance carries no state of its
 * own.
 */
public class HfQuery implements SqlMarker {
    /**
     * Each entry is built at class initialisation by first turning the stored text into chars with
     * toXorChars and then undoing the cyclic XOR with decodeString. The wrappers below address
     * entries by fixed index (3, 43, 47, 58, 75, 77, 87, 105, 108, 120, 124, 145, 190, 191), so
     * reordering or shortening the array changes which key each wrapper passes to ContextFactory.
     */
    public static final String[] lookupKeys = {decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars(""))};

    /**
     * Opens a context keyed by lookupKeys[43] and passes the object with a null second argument
     * and the long 128 to WDHF_Manager; the boolean it returns is wrapped in WDBooleen.
     */
    public static WDBooleen open(WDObjet dbObj) {
        // The context is created before the try block, so if create throws, no x() call is made;
        // once it exists, the finally block always reaches x().
        WDContexte context = ContextFactory.create(lookupKeys[43], true, true);
        try {
            return new WDBooleen(WDHF_Manager.a(dbObj, null, 128L));
        } finally {
            // Running x() in finally means it happens whether the manager call returns normally or
            // throws, so the context never outlives the call.
            context.x();
        }
    }

    /**
     * Same create-call-release pattern as open, with key lookupKeys[190] and the single-argument d
     * call.
     */
    public static WDBooleen commit(WDObjet dbObj) {
        WDContexte context = ContextFactory.create(lookupKeys[190], true, true);
        try {
            return new WDBooleen(WDHF_Manager.d(dbObj));
        } finally {
            context.x();
        }
    }

    /**
     * Uses key lookupKeys[58] and the single-argument c call; resetFilter further down calls the
     * same c method but without creating a context.
     */
    public static final WDBooleen isEmpty(WDObjet dbObj) {
        WDContexte ctx = ContextFactory.create(lookupKeys[58], true, true);
        try {
            return new WDBooleen(WDHF_Manager.c(dbObj));
        } finally {
            ctx.x();
        }
    }

    /**
     * Key lookupKeys[3]; passes a null second argument, true and 0L to a four-argument overload of
     * a.
     */
    public static WDBooleen isOpen(WDObjet dbObj) {
        WDContexte context = ContextFactory.create(lookupKeys[3], true, true);
        try {
            return new WDBooleen(WDHF_Manager.a(dbObj, null, true, 0L));
        } finally {
            context.x();
        }
    }

    /**
     * Forwards key, value and timeout unchanged, with true inserted before the timeout; the
     * context uses lookupKeys[108].
     */
    public static WDBooleen updateRecord(WDObjet dbObj, WDObjet key, WDObjet value, long timeout) {
        WDContexte context = ContextFactory.create(lookupKeys[108], true, true);
        try {
            return new WDBooleen(WDHF_Manager.a(dbObj, key, value, true, timeout));
        } finally {
            context.x();
        }
    }

    /**
     * The only wrapper returning WDEntier8: the manager result for the object and 0 is wrapped as
     * an integer instead of a boolean.
     */
    public static WDEntier8 getCount(WDObjet dbObj) {
        WDContexte context = ContextFactory.create(lookupKeys[47], true, true);
        try {
            return new WDEntier8(WDHF_Manager.a(dbObj, 0));
        } finally {
            context.x();
        }
    }

    /**
     * Delegates to the three-argument seekRange with start 0 and stride 0, so it uses that
     * method's context key, lookupKeys[191].
     */
    public static WDBooleen reset(WDObjet dbObj) {
        return seekRange(dbObj, 0L, 0L);
    }

    /**
     * A new empty WDChaine is passed to the two-argument b call along with the object; only the
     * boolean outcome is returned to the caller.
     */
    public static WDBooleen readString(WDObjet dbObj) {
        WDChaine wdChaine = new WDChaine("");
        WDContexte context = ContextFactory.create(lookupKeys[124], true, true);
        try {
            return new WDBooleen(WDHF_Manager.b(dbObj, wdChaine));
        } finally {
            context.x();
        }
    }

    /**
     * Key lookupKeys[145]; single-argument a call on the object.
     */
    public static WDBooleen close(WDObjet dbObj) {
        WDContexte context = ContextFactory.create(lookupKeys[145], true, true);
        try {
            return new WDBooleen(WDHF_Manager.a(dbObj));
        } finally {
            context.x();
        }
    }

    /**
     * Key lookupKeys[77]; single-argument b call, the same overload that free calls without a
     * context.
     */
    public static WDBooleen isLocked(WDObjet dbObj) {
        WDContexte context = ContextFactory.create(lookupKeys[77], true, true);
        try {
            return new WDBooleen(WDHF_Manager.b(dbObj));
        } finally {
            context.x();
        }
    }

    /**
     * Passes the caller's position with a fixed 0L third argument; the one-argument seekTo below
     * delegates here with position 0.
     */
    public static WDBooleen seekTo(WDObjet dbObj, long position) {
        WDContexte context = ContextFactory.create(lookupKeys[105], true, true);
        try {
            return new WDBooleen(WDHF_Manager.a(dbObj, position, 0L));
        } finally {
            context.x();
        }
    }

    /**
     * Chooses one of three paths based on the argument types. If source is a WDRequeteSQL, table
     * is read as a string and token as an int and sent to the manager under lookupKeys[87].
     * Otherwise the call becomes findRecord: a numeric table supplies the match mode with an empty
     * index name, while a non-numeric table supplies the index name with match mode 0. For
     * example, table 3 with token "x" yields findRecord(source, "", 3, "x").
     */
    public static WDBooleen runQuery(WDObjet source, WDObjet table, WDObjet token) {
        // checkType returns null when source is not a WDRequeteSQL, which sends control to the
        // findRecord branches.
        WDRequeteSQL query = source.checkType(WDRequeteSQL.class);
        if (query != null) {
            String columnName = table.getString();
            int maxResults = token.getInt();
            WDContexte context = ContextFactory.create(lookupKeys[87], true, true);
            try {
                return new WDBooleen(WDHF_Manager.a((WDObjet) query, columnName, maxResults, (WDObjet[]) null,
                        (QueryOptions) null, (QueryOptions) null));
            } finally {
                context.x();
            }
        } else if (table.isNumerique()) {
            // Here table's number becomes the third argument to findRecord and token is read as a
            // string; no context is created in this method, because findRecord creates its own.
            return findRecord(source, "", table.getInt(), token.getString());
        } else {
            // A non-numeric table is read as the index name, and the match mode falls back to 0.
            return findRecord(source, table.getString(), 0, token.getString());
        }
    }

    /**
     * Full form behind reset and the two-argument seekRange; both start and stride are forwarded
     * unchanged to the three-argument b call under key lookupKeys[191].
     */
    public static WDBooleen seekRange(WDObjet dbObj, long start, long stride) {
        WDContexte context = ContextFactory.create(lookupKeys[191], true, true);
        try {
            return new WDBooleen(WDHF_Manager.b(dbObj, start, stride));
        } finally {
            context.x();
        }
    }

    /**
     * Creates no WDContexte; it passes the current WDHF_Contexte and the string straight to the
     * manager and returns its Column unwrapped.
     */
    public static Column openSession(String str) {
        return WDHF_Manager.a(WDHF_Contexte.current(), str);
    }

    /**
     * Key lookupKeys[75]; single-argument e call.
     */
    public static WDBooleen rollback(WDObjet dbObj) {
        WDContexte context = ContextFactory.create(lookupKeys[75], true, true);
        try {
            return new WDBooleen(WDHF_Manager.e(dbObj));
        } finally {
            context.x();
        }
    }

    /**
     * Passes the string straight through with no context and returns the manager's
     * ConditionBuilder as is.
     */
    public static ConditionBuilder getConnection(String str) {
        return WDHF_Manager.a(str);
    }

    /**
     * Fixes stride to 0, so seekRange(db, 5) behaves exactly like seekRange(db, 5, 0).
     */
    public static WDBooleen seekRange(WDObjet dbObj, long position) {
        return seekRange(dbObj, position, 0L);
    }

    /**
     * Key lookupKeys[120]; the index name, match mode and search value are forwarded, followed by
     * two null arguments. runQuery reaches this method whenever its source is not a WDRequeteSQL.
     */
    public static WDBooleen findRecord(WDObjet dbObj, String indexName, int matchMode, String searchValue) {
        WDContexte context = ContextFactory.create(lookupKeys[120], true, true);
        try {
            return new WDBooleen(WDHF_Manager.a(dbObj, indexName, matchMode, searchValue, null, null));
        } finally {
            context.x();
        }
    }

    /**
     * This and the following direct wrappers create no context; each result is only wrapped in
     * WDBooleen.
     */
    public static WDBooleen isFound(WDObjet dbObj) {
        return new WDBooleen(WDHF_Manager.j(dbObj));
    }

    public static WDBooleen clear(WDObjet dbObj) {
        return new WDBooleen(WDHF_Manager.h(dbObj));
    }

    /**
     * Delegates with position 0, so it goes through the context and key of the two-argument
     * seekTo.
     */
    public static WDBooleen seekTo(WDObjet dbObj) {
        return seekTo(dbObj, 0L);
    }

    /**
     * Calls the same c method as isEmpty but skips the context that isEmpty sets up.
     */
    public static WDBooleen resetFilter(WDObjet dbObj) {
        return new WDBooleen(WDHF_Manager.c(dbObj));
    }

    /**
     * Single-argument i call, with no context.
     */
    public static WDBooleen deleteAll(WDObjet dbObj) {
        return new WDBooleen(WDHF_Manager.i(dbObj));
    }

    public static WDBooleen isOut(WDObjet dbObj) {
        return new WDBooleen(WDHF_Manager.d(dbObj));
    }

    /**
     * Single-argument b call, with no context; isLocked calls the same overload inside a context.
     */
    public static WDBooleen free(WDObjet source) {
        return new WDBooleen(WDHF_Manager.b(source));
    }

    /** Converts the stored text to chars; a single char is first XORed with 0x3e. */
    public static char[] toXorChars(String in) {
        // String.toCharArray gives a new array, so the in-place change below never alters the
        // String itself.
        char[] chars = in.toCharArray();
        // Only a one-char input is changed here; for example, 'A' (65) XOR 62 becomes 127. Longer
        // or empty inputs pass through untouched.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 62);
        }
        return chars;
    }

    /** Undoes the position-dependent XOR (cycle of five keys) in place and builds the string. */
    public static String decodeString(char[] chars) {
        // XORs each char in place using a key chosen by its index modulo 5, so the keys repeat
        // every five chars: indices 0 to 6 use 69, 70, 103, 27, 62, 69, 70. A one-char input from
        // toXorChars is therefore XORed with 62 and then 69, a net XOR of 123.
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            // Case 4 falls to the default branch, which is why it carries key 62 with no explicit
            // label.
            switch (index % 5) {
                case 0:
                    chars[index] = (char) (chars[index] ^ 69);
                    break;
                case 1:
                    chars[index] = (char) (chars[index] ^ 70);
                    break;
                case 2:
                    chars[index] = (char) (chars[index] ^ 103);
                    break;
                case 3:
                    chars[index] = (char) (chars[index] ^ 27);
                    break;
                default:
                    chars[index] = (char) (chars[index] ^ 62);
                    break;
            }
        }
        // The caller's array has already been modified when it reaches StringDecoder, so callers
        // must not reuse it expecting the original chars. An empty array skips the loop and goes
        // straight to decode.
        return StringDecoder.decode(chars);
    }
}
