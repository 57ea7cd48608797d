/*
 * Field initialisers build the appointment's three pictures, each passed this window, as soon as
 * the WDFenetreInterne constructor returns. The fields are final, so the same pictures serve the
 * window's whole life, and getWDFenetreInterneThis returns this instance typed as the
 * internal-window base.
 */
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import app.ui.scheduler.rdv.RdvPicture;
import app.ui.scheduler.rdv.RdvPictureHidden;
import app.ui.scheduler.rdv.RdvPictureSlot;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window that draws one appointment of a scheduler control: its pictures (the appointment's image, the
 * hidden-content marker and the slot marker), which are built with this window as their internal window.
 */
public class GWDFIFI_WinDevVueRDV extends WDFenetreInterne {

    public final RdvPicture mWD_Image = new RdvPicture(this);
    public final RdvPictureHidden mWD_ImageMasquee = new RdvPictureHidden(this);
    public final RdvPictureSlot mWD_ImageCreneau = new RdvPictureSlot(this);

    public WDFenetreInterne getWDFenetreInterneThis() {
        return this;
    }
}
