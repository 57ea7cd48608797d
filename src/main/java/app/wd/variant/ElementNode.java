/*
 * A named member of an ElementCollection that keeps the collection informed when its name changes.
 * On a rename, it first passes the old and new names to the owner's a method. If that call fails,
 * it reports a formatted error through WDErreurManager, and then it always stores the new name
 * through the superclass.
 */
package app.wd.variant;

import util.text.StringDecoder;

import app.i18n.Messages;
import app.background.task.StringUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class ElementNode
extends VariantMember {
    /**
     * The collection this node belongs to, which receives every rename that changes the name.
     */
    public final ElementCollection owner;

    public ElementNode(ElementCollection owner, String name, WDObjet value) {
        super(name, value);
        this.owner = owner;
    }

    @Override
    public void setMembreName(String name) {
        String previousName = this.membreName;
        // The owner is notified only when StringUtils.compareNames returns nonzero. A name that
        // compares equal goes straight to being stored.
        if (StringUtils.compareNames(previousName, name, 20) != 0) {
            try {
                this.owner.a(previousName, name);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // A rejected rename is reported and not rethrown, so execution still reaches
                // super.setMembreName with the new name.
                WDErreurManager.a(Messages.getFormattedString(errorTemplate, name));
            }
        }
        super.setMembreName(name);
    }

    public static final String errorTemplate;
    static {
        // errorTemplate is built once at class load. Each character is XOR-ed with a key picked by
        // its index modulo 5, and the result is passed to StringDecoder.decode.
        char[] chars = "".toCharArray();
        int length = chars.length;
        char firstKey = 'W';
        if (length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index] ^ firstKey);
        }
        int count = chars.length;
        int i = 0;
        while (count > i) {
            int value = chars[i];
            int position = i % 5;
            char key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 'W' : 'B') : ',') : 'I') : '_';
            chars[i] = (char)(value ^ key);
            ++i;
        }
        errorTemplate = StringDecoder.decode(chars);
    }
}
