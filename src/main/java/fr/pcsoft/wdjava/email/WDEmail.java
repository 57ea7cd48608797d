/*
 * Wraps an e-mail held natively behind a handle. getProp builds the recipient, CC, CCI, attachment
 * and header collections on first request and caches each one, so repeated reads give the same
 * object; other properties go to the base class. release calls the base release, then releases
 * every cached collection and clears its field, so a later getProp builds new collections.
 * a(property) turns a property into its native id through PropertyOrdinalMap.
 */
package fr.pcsoft.wdjava.email;

import app.jni.collection.JniCollection;
import app.jni.collection.JniElement;
import app.email.AttachmentPropertyElement;
import app.email.CcPropertyElement;
import app.email.CciPropertyElement;
import app.email.HeaderPropertyElement;
import app.email.PropertyOrdinalMap;
import app.email.RecipientPropertyElement;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * An e-mail, held by the native e-mail module and reached through its handle.
 */
public class WDEmail extends JniElement {

    /**
     * Created by getProp on first request, then released and reset to null by release; the four
     * fields below follow the same rule.
     */
    private JniCollection recipientPropertyElement;

    private JniCollection ccPropertyElement;

    private JniCollection cciPropertyElement;

    private JniCollection attachmentPropertyElement;

    private JniCollection headerPropertyElement;

    public WDEmail() {
        super();
    }

    public WDEmail(long handle) {
        super(handle);
    }

    /** Native id of a property of the WDEmail (its rank in the property map, from 0). */
    public int a(EWDPropriete property) {
        // The map stores each id plus one, indexed by the property's ordinal, with 0 meaning no
        // id: an entry of 3 gives id 2.
        int index = PropertyOrdinalMap.propertyOrdinals[property.ordinal()];
        if (index != 0) {
            return index - 1;
        }
        // An unmapped property goes to WDErreurManager.a; if control comes back, 0 is returned,
        // which is also the id given by an entry of 1.
        WDErreurManager.a(property.name());
        return 0;
    }

    @Override
    public WDObjet getProp(EWDPropriete property) {
        switch (property) {
        case PROP_DESTINATAIRE:
            if (recipientPropertyElement == null) {
                recipientPropertyElement = new RecipientPropertyElement(this);
            }
            return recipientPropertyElement;
        case PROP_CC:
            if (ccPropertyElement == null) {
                ccPropertyElement = new CcPropertyElement(this);
            }
            return ccPropertyElement;
        case PROP_CCI:
            if (cciPropertyElement == null) {
                cciPropertyElement = new CciPropertyElement(this);
            }
            return cciPropertyElement;
        case PROP_ATTACHE:
            if (attachmentPropertyElement == null) {
                attachmentPropertyElement = new AttachmentPropertyElement(this);
            }
            return attachmentPropertyElement;
        case PROP_ENTETE:
            if (headerPropertyElement == null) {
                headerPropertyElement = new HeaderPropertyElement(this);
            }
            return headerPropertyElement;
        default:
            return super.getProp(property);
        }
    }

    @Override
    public void release() {
        // The base release runs before the collections are released.
        super.release();
        if (recipientPropertyElement != null) {
            recipientPropertyElement.release();
            recipientPropertyElement = null;
        }
        if (ccPropertyElement != null) {
            ccPropertyElement.release();
            ccPropertyElement = null;
        }
        if (cciPropertyElement != null) {
            cciPropertyElement.release();
            cciPropertyElement = null;
        }
        if (attachmentPropertyElement != null) {
            attachmentPropertyElement.release();
            attachmentPropertyElement = null;
        }
        if (headerPropertyElement != null) {
            headerPropertyElement.release();
            headerPropertyElement = null;
        }
    }
}
