/*
 * Internal window whose only content is the express picture field of a pull-to-refresh header.
 */
package fr.pcsoft.wdjava.ui.pulltorefresh;

import app.ui.pulltorefresh.PullToRefreshExpressField;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window shown as the header of a pull-to-refresh control (express variant): its picture
 * is built with this window as its internal window.
 */
public class GWDFIFI_PULL_TO_REFRESH_EXPRESS extends WDFenetreInterne {

    /**
     * Built during construction, with this window passed to it.
     */
    public final PullToRefreshExpressField mWD_Image = new PullToRefreshExpressField(this);

    /**
     * Returns this window, typed as WDFenetreInterne.
     */
    public WDFenetreInterne getWDFenetreInterneThis() {
        return this;
    }
}
