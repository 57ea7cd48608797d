/*
 * Wraps a native POP3 session handle and adds one collection, its e-mails by index. getProp
 * creates that collection as an EmailPop3Property on the first request and returns the same
 * instance afterwards. a() maps the collection to native id 0. release frees the session first,
 * then the cached collection, and clears the field so a later getProp builds a new one.
 */
package fr.pcsoft.wdjava.email;

import app.jni.collection.JniCollection;
import app.jni.collection.JniElement;
import app.email.EmailPop3Property;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A POP3 session, held by the native e-mail module and reached through its handle.
 */
public class WDEmailSessionPOP3 extends JniElement {

    /**
     * Null until getProp first asks for it; owned by this session and released with it.
     */
    private JniCollection emailParIndice;

    public WDEmailSessionPOP3() {
        super();
    }

    public WDEmailSessionPOP3(long handle) {
        super(handle);
    }

    /** Native id of a property of the session: its e-mails by index (..EmailParIndice) are collection 0. */
    public int a(EWDPropriete property) {
        if (property == EWDPropriete.PROP_EMAILPARINDICE) {
            return 0;
        }
        // Any other property is reported by name through WDErreurManager.a, and 0 is still
        // returned afterwards.
        WDErreurManager.a(property.name());
        return 0;
    }

    @Override
    public WDObjet getProp(EWDPropriete property) {
        if (property == EWDPropriete.PROP_EMAILPARINDICE) {
            if (emailParIndice == null) {
                emailParIndice = new EmailPop3Property(this);
            }
            return emailParIndice;
        }
        return super.getProp(property);
    }

    @Override
    public void release() {
        super.release();
        if (emailParIndice != null) {
            emailParIndice.release();
            emailParIndice = null;
        }
    }
}
