/*
 * Wraps a native HTML node handle and adds three lazily created collections to those of
 * HtmlContainer: its attributes, its attributes by name and its homonym nodes. getProp builds each
 * collection on its first request and returns the cached instance afterwards. release frees the
 * node, then each cached collection, and resets those fields to null. a() maps a property to its
 * native id through NodePropertyIndex.
 */
package fr.pcsoft.wdjava.html;

import app.html.Attributes2;
import app.html.AttributesByName;
import app.html.HomonymNodes;
import app.html.HtmlContainer;
import app.html.NodePropertyIndex;
import app.jni.collection.JniCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A node of an HTML document, held by the native HTML module and reached through its handle; its children come from {@link HtmlContainer}.
 */
public class WDHTMLNoeud extends HtmlContainer {

    /**
     * Null until getProp first asks for it; like the two fields below, it is owned by this node
     * and released with it.
     */
    private JniCollection attributes;

    private JniCollection attributesByName;

    private JniCollection homonymNodes;

    public WDHTMLNoeud() {
        super();
    }

    public WDHTMLNoeud(long handle) {
        super(handle);
    }

    /** Native id of a property of the WDHTMLNoeud (its rank in the property map, from 0). */
    public int a(EWDPropriete property) {
        int index = NodePropertyIndex.propertyIndex[property.ordinal()];
        // A rank of 0 counts as absent, so the lookup falls back to getPropertyCode; otherwise
        // rank 1 gives native id 2, and rank 2 gives 3.
        if (index != 0) {
            return index + 1; // after the two child collections of HtmlContainer (0 and 1)
        }
        return getPropertyCode(property);
    }

    @Override
    public WDObjet getProp(EWDPropriete property) {
        switch (property) {
        case PROP_ATTRIBUT:
            if (attributes == null) {
                attributes = new Attributes2(this);
            }
            return attributes;
        case PROP_ATTRIBUTPARNOM:
            if (attributesByName == null) {
                attributesByName = new AttributesByName(this);
            }
            return attributesByName;
        case PROP_NOEUDHOMONYME:
            if (homonymNodes == null) {
                homonymNodes = new HomonymNodes(this);
            }
            return homonymNodes;
        default:
            return super.getProp(property);
        }
    }

    @Override
    public void release() {
        super.release();
        if (attributes != null) {
            attributes.release();
            attributes = null;
        }
        if (attributesByName != null) {
            attributesByName.release();
            attributesByName = null;
        }
        if (homonymNodes != null) {
            homonymNodes.release();
            homonymNodes = null;
        }
    }
}
