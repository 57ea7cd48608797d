/*
 * Image field for a pull-to-refresh window, bound to its GWDFIFI_PULL_TO_REFRESH owner. When the
 * class loads, each STRINGS entry goes through toChars and then decode. initialiserObjet reads
 * those entries by index while configuring the base field, and it needs the owner saved by the
 * constructor to be non-null.
 */
package app.ui.pulltorefresh;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.pulltorefresh.GWDFIFI_PULL_TO_REFRESH;
import app.context.AppContext;

public class PullToRefreshImageField extends WDChampImage {

    /********************************************************
     * {{ VARIABLES
     ********************************************************/

    public final GWDFIFI_PULL_TO_REFRESH pullToRefresh;
    /**
     * initialiserObjet reads index 0 for the label font, 1 as checksum, and 2 and 3 into fields,
     * so order matters.
     */
    public static final String[] STRINGS = new String[] {
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };

    /********************************************************
     * }}
     ********************************************************/

    /********************************************************
     * {{ CONSTRUCTEURS
     ********************************************************/

    public PullToRefreshImageField(GWDFIFI_PULL_TO_REFRESH wdPaPullToRefresh) {
        super();

        pullToRefresh = wdPaPullToRefresh;
    }

    /********************************************************
     * }} CONSTRUCTEURS
     ********************************************************/

    /********************************************************
     * {{ MÉTHODES STATIQUES
     ********************************************************/

    public static String decode(char[] chars) {
        // Changes the array in place, XORing each char with a mask picked by index modulo 5 from
        // five values, then passes it to StringDecoder.toText.
        for (int index = 0; index < chars.length; index++) {
            final int mask;
            switch (index % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 69;
                    break;
                case 2:
                    mask = 100;
                    break;
                case 3:
                    mask = 28;
                    break;
                default:
                    mask = 105;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return StringDecoder.toText(chars);
    }

    public static char[] toChars(String text) {
        // A single char is first XORed with 0x69, the mask decode applies at positions 4, 9 and so
        // on, so it is masked twice; longer text is returned as is.
        final char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x69;
        }
        return chars;
    }

    /********************************************************
     * }} MÉTHODES STATIQUES
     ********************************************************/

    /********************************************************
     * {{ MÉTHODES REDÉCLARÉES
     ********************************************************/

    @Override
    public void initialiserObjet() {
        // Base initialisation comes first, and terminerInitialisation is the final call.
        super.initialiserObjet();
        // The owner provides the inner window that hosts this field.
        super.setFenetreInterne(pullToRefresh.getWDFenetreInterneThis());
        super.setQuid(2548521529188906805L);
        super.setChecksum(STRINGS[1]);
        i_3 = STRINGS[3];
        e_3 = 30001;
        super.setLibelle(AppContext.getString("", ""));
        super.setMenuContextuelSysteme();
        g0 = AppContext.getString("", "");
        z_2 = false;
        p_2 = 0;
        setEtat(0);
        // Position (90, 16) is the reverse of the one in PullToRefreshExpressField; size,
        // anchoring and style match.
        super.setPositionInitiale(90, 16);
        super.setTailleInitiale(36, 36);
        e1 = STRINGS[2];
        super.setPlans(new int[] {
                1, 2
        });
        super.setTailleMin(0, 0);
        // Integer.MAX_VALUE in both directions leaves the maximum size open.
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
        f1 = 1;
        super.setParamImage(6, 0, true, 100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        D0 = false;
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 50, false, false);
        super.setAnimationInitiale(true);
        super.setPresenceLibelle(false);
        // The label font is built by creerPolice_GEN from STRINGS[0].
        super.setStyleLibelle(16777215,
                creerPolice_GEN(STRINGS[0], -9.0, 0), -1, 0, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4.0, 4.0));
        terminerInitialisation();
    }

    /********************************************************
     * }}
     ********************************************************/

}
