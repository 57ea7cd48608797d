/*
 * Wraps a native HTML document handle; all its behaviour, including its node collections, is
 * inherited from HtmlContainer.
 */
package fr.pcsoft.wdjava.html;

import app.html.HtmlContainer;

/**
 * An HTML document, held by the native HTML module and reached through its handle; its nodes come from {@link HtmlContainer}.
 */
public class WDHTMLDocument extends HtmlContainer {

    public WDHTMLDocument() {
        super();
    }

    public WDHTMLDocument(long handle) {
        super(handle);
    }
}
