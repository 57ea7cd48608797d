/*
 * Field initialisers build the title, second line and picture, each passed this window, as soon as
 * the WDFenetreInterne constructor returns. The fields are final, so they serve the window's whole
 * life, and getWDFenetreInterneThis returns this instance typed as the internal-window base.
 */
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import app.ui.scheduler.rdv.ExpressHeaderLabel;
import app.ui.scheduler.rdv.ExpressPicture;
import app.ui.scheduler.rdv.ExpressSubLabel;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window that draws one appointment of a scheduler control in its short (express) form: its title, its
 * second line and its picture, which are built with this window as their internal window.
 */
public class GWDFIFI_WinDevVueRDV_EXPRESS extends WDFenetreInterne {

    public final ExpressHeaderLabel mWD_Titre = new ExpressHeaderLabel(this);
    public final ExpressSubLabel mWD_Contenu = new ExpressSubLabel(this);
    public final ExpressPicture mWD_Image = new ExpressPicture(this);

    public WDFenetreInterne getWDFenetreInterneThis() {
        return this;
    }
}
