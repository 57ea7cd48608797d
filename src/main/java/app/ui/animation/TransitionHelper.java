/*
 * Chooses the enter and exit animations for an activity change, and registers a TransitionListener
 * so that matching animations play when the activity finishes. applyTransition maps a transition
 * code to an animation code and a listener type. getTransitionAnim turns such a code into a
 * resource id: fade uses the platform's fade_in and fade_out, and the other codes look up an
 * identifier built from RESS entries in the application's root package. RESS entries are
 * XOR-decoded once, when the class loads.
 */
package app.ui.animation;

import util.text.StringDecoder;

import android.content.res.Resources;

import app.check.Check;
import app.context.AppContext;
import app.ui.activity.ActivityHost;
import app.ui.element.expandable.ExpandableElement;
import app.ui.element.nested.NestedElement;
import app.ui.element.table.ComponentFrame;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class TransitionHelper {
	
	private final static int 
		CUSTOM_FADE		= 1,
		CUSTOM_DL 		= 2,
		CUSTOM_DR		= 3,
		CUSTOM_DT 		= 4,
		CUSTOM_DB 		= 5,
		CUSTOM_SL 		= 6,
		CUSTOM_SR		= 7,
		CUSTOM_ST 		= 8,
		CUSTOM_SB 		= 9,
		SLIDE_FADE_FILL = 16,
		TRANSITION_FADE_DECAY = 15;
	
	public final static String[] RESS = new String[] { 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")),		
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")) 
	};

	/**
	 * Returns the animation resource id for code t, using the enter variant when i is true. For an
	 * unknown code, Check.fail is called and an empty base name is used; getIdentifier yields 0
	 * when no resource matches.
	 */
	public final static int getTransitionAnim(Resources r, int t, boolean i) {
		String s;
		switch (t) {		
		default:
			Check.fail(RESS[0]);
			s = ""; break;
		case CUSTOM_DL:
			s = RESS[7];
			break;
		case CUSTOM_DR:
			s = RESS[11]; 
			break;
		case CUSTOM_DT:
			s = RESS[9]; 
			break;
		case CUSTOM_DB:
			s = RESS[3]; 
			break;
		case CUSTOM_SL:
			s = RESS[13]; 
			break;
		case CUSTOM_SR:
			s = RESS[6]; 
			break;
		case CUSTOM_ST:
			s = RESS[12]; 
			break;
		case CUSTOM_SB:
			s = RESS[10]; 
			break; 
		case CUSTOM_FADE: 
			return i ? android.R.anim.fade_in : android.R.anim.fade_out;
		case SLIDE_FADE_FILL:
			s = RESS[4];
			break;
		case TRANSITION_FADE_DECAY:
			s = RESS[2];
			break;
		}
		return r.getIdentifier(StringDecoder.newBuilder(s).append(i ? RESS[5]: RESS[14]).toString(), RESS[8], AppContext.getContexte().getApplication().getPackageRacine());
	}

	// XOR-decodes the characters with a five-step key
	public static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int k = i % 5;
			int key = 62;
			if (k != 0) {
				if (k != 1 && k != 2) {
					key = k != 3 ? 82 : 49;
				}
			} else {
				key = 94;
			}
			chars[i] = (char) (c ^ key);
		}
		return StringDecoder.fromChars(chars);
	}

	/**
	 * A single-character string gets an extra XOR with 0x52 before decode applies its keyed pass;
	 * longer strings are passed through unchanged.
	 */
	public static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x52;
		}
		return chars;
	}
	
	public  static final void applyTransition(ActivityHost h, int transition)  {
			// Default mapping, used for codes 0 and 65536: animation code CUSTOM_DR applies when
			// starting, and listener type CUSTOM_DL applies when finishing.
			int type = CUSTOM_DL;
			int animCode = CUSTOM_DR;
			switch (transition){
			// -1 disables both animations: the ids become 0, and the listener is registered with
			// type -1, so finishing passes 0 as well.
			case -1:
				type = animCode = -1;
				break;
			case 65536:
				break;
			case 131072:
				animCode = CUSTOM_ST;
				type = TRANSITION_FADE_DECAY;
				break;
			case 196608:
				type = animCode = SLIDE_FADE_FILL;
				break;
			default:
				Check.fail(RESS[0]);
				// falls through to the same check as 0
			case 0:
				// Code 0 and unknown codes animate only when the host's container is maximised and
				// the current page's field is, or sits inside, a ComponentFrame or
				// ExpandableElement, without being inside a NestedElement. Otherwise nothing is
				// overridden and no listener is registered.
				boolean skip = h.getContainer() == null 
				|| !h.getContainer().isMaximisee();
				if (!skip) {
						WDFenetre p = AppContext.getContexte().getCurrentPage();
						WDChamp c;
						skip = p == null || (c=p.checkType(WDChamp.class)) == null
						||  (
							c.checkType(ComponentFrame.class) == null &&
							c.checkType(ExpandableElement.class) == null &&
							c.getParentOfType(ComponentFrame.class) == null &&
							c.getParentOfType(ExpandableElement.class) == null
						) || c.getParentOfType(NestedElement.class) != null;
				}
				if (skip) {
					return;
				}
				break;
			}
			Resources r = h.getActivity().getResources();
			int enterAnim = animCode != -1 ? getTransitionAnim(r,animCode,true) : 0;
			int leaveAnim = animCode != -1 ? getTransitionAnim(r,animCode,false) : 0;
			if (enterAnim >= 0 && leaveAnim >= 0) {
				h.getActivity().overridePendingTransition(enterAnim, leaveAnim);
			}
			// The listener removes itself after its onFinish, so each call adds a one-shot finish
			// animation.
			h.getContainer().ajouterEcouteurActivite(new TransitionListener(type,h));
	}
}
