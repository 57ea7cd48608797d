/*
 * Generated code first writes settings through the setters, then calls initialiserObjet to build
 * the views, then terminerInitialisation to add the label and apply position, state and
 * visibility. Most setters store a field and touch the views only if they exist. Position, state
 * and visibility set early therefore take effect at initialisation; several other settings only
 * apply once views exist. Visibility combines visible, plan, plans and the window's plan.
 * Listeners in ecouteurs hear of visibility, modification, position and size changes. User events
 * run inside the window's context through entrerContexteFenetre and quitterContexte.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.context.AppContext;
import app.font.AndroidFont;
import app.font.FontCache;
import app.image.load.DrawableFactory;
import app.session.AppSessionManager;
import app.shape.CellRenderer;
import app.color.ColorConverter;
import app.metrics.Dimens;
import app.path.PathSpec;
import app.table.column.TableColumn;
import app.table.model.ColumnAttribute;
import app.ui.champs.ChampListener2;
import app.ui.utils.CellColors;

import java.util.Collections;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreDrawable;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Base of every control (and of the window): the settings the generated classes make in initialiserObjet, the
 * Android view the control is shown with, its plan, state and value, and the events its handlers answer.
 * A control builds its views in initialiserObjet (creerVues) with the application context; its container view
 * (getCompConteneur) carries FrameLayout params placing it where the window places it (dp).
 */
public abstract class WDChamp extends WDObjet {
	/** PCode of the click handler (ExecuteTraitement(control, trtClic)). */
	public static final int PCODE_CLIC = 18;

	// settings the generated classes write directly
	public String i_3 = "";
	public int e_3 = 0;
	public String g0 = "";
	public String h0 = "";
	public int p_2 = 0;
	public boolean z_2 = false;
	public boolean r_2 = false;
	public int H0 = 0;
	public int J0 = 0;

	public WDFenetre fenetre = null;
	public FrameLayout conteneur = null;
	public View compPrincipal = null;
	public TextView vueLibelle = null;

	/**
	 * Position and size in the unit held by unitePosition; appliquerPosition converts them with
	 * Dimens.dp.
	 */
	public int x = 0, y = 0, largeur = 0, hauteur = 0;
	/**
	 * Rectangle of the main view inside the container, always read as dp; null leaves the main
	 * view filling the container.
	 */
	public Rect rectCompPrincipal = null;
	/**
	 * Label rectangle inside the container; when null, the label takes the strip above the main
	 * view.
	 */
	public Rect rectLibelle = null;
	/**
	 * 0 shows the control on every plan of the window.
	 */
	public int plan = 0;
	/** Plan the window shows (a window opens on plan 1). */
	public int planFenetre = 1;
	public boolean visible = true;
	/**
	 * Read by appliquerEtat and by the click listener, which reacts only at 0.
	 */
	public int etat = 0;
	public int altitude = 0;
	public long quid = 0L;
	public String checksum = "";
	public String bulle = "";
	public String libelle = "";
	public boolean presenceLibelle = false;
	public int couleurLibelle = 0;
	public AndroidFont policeLibelle = null;
	public CellRenderer cadreExterieur = null;
	public CellRenderer cadreInterne = null;
	public boolean menuContextuelSysteme = false;
	public boolean ecouteClic = false;
	public boolean ecouteLongPress = false;
	/**
	 * Set by release; nothing here clears it again.
	 */
	public boolean released = false;
	public int couleurFond = 0;
	/** Unit of x/y/largeur/hauteur: 2 dp (the window's), 0 pixels (a cell placed by its table row). */
	public int unitePosition = 2;

	// settings a table column gives its inner control (cadrage, font, cursor, masks, binding)
	public int cadrageHorizontal = 0;
	public int cadrageVertical = 0;
	public String policeNom = null;
	public int policeTaille = 0;
	public boolean policeGras = false;
	public boolean policeItalique = false;
	public boolean policeBarree = false;
	public boolean policeSoulignee = false;
	public WDObjet masqueSaisie = null;
	public WDObjet masqueAffichage = null;
	public String formatMemorise = "";
	public int curseur = 0;
	public int finCurseur = 0;
	public String curseurSouris = "";
	public int taille = 0;
	public boolean verifieOrthographe = false;
	public String liaisonFichier = "";
	public TableColumn tableColumn = null;
	public WDChamp champSourceClone = null;
	/**
	 * Created by the first addChampListener; null means there is nobody to notify.
	 */
	public java.util.List<ChampListener2> ecouteurs = null;
	/** Plans the control is shown on when it has several (setPlans); null: its one plan. */
	public int[] plans = null;
	/** Internal window the control belongs to, null for a control of a window. */
	public WDFenetreInterne fenetreInterne = null;

	// ------------------------------------------------------------------ construction

	public static Context getContexteAndroid() {
		return AppSessionManager.instance.context;
	}

	/** Builds the control's main view; null for a control without a view of its own (a table column). */
	protected View creerCompPrincipal(Context context) {
		return null;
	}

	public void initialiserObjet() {
		// An existing container means the views are already built; a second call keeps them.
		if (conteneur != null) {
			return;
		}
		Context context = getContexteAndroid();
		compPrincipal = creerCompPrincipal(context);
		// No main view means no container either, so getCompConteneur stays null and the
		// view-touching setters do nothing.
		if (compPrincipal == null) {
			return;
		}
		conteneur = new FrameLayout(context);
		// The tag lets code holding only the view get back to its control.
		conteneur.setTag(this);
		// Fills the container until appliquerPosition gives the main view its own rectangle.
		conteneur.addView(compPrincipal, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		appliquerPosition();
	}

	public void terminerInitialisation() {
		if (conteneur == null) {
			return;
		}
		// The label view is made once, only with text, and only when the main view has its own
		// rectangle.
		if (presenceLibelle && vueLibelle == null && libelle != null && !libelle.isEmpty() && compPrincipal != null && rectCompPrincipal != null) {
			vueLibelle = new TextView(conteneur.getContext());
			vueLibelle.setText(libelle);
			appliquerStyleLibelle(vueLibelle);
			// Index 0 draws the label beneath the main view.
			conteneur.addView(vueLibelle, 0);
		}
		// Applied again because the label did not exist at the first placement, and because state
		// and visibility may have been set before the views were built.
		appliquerPosition();
		appliquerEtat();
		majVisibilite();
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	public WDFenetre getFenetre() {
		return fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne) {
		this.fenetreInterne = fenetreInterne;
	}

	public WDFenetre getFenetreMere() {
		return fenetre;
	}

	public void activerEcoute() {
	}

	/** Called with the window's layout index; controls placed per layout override it. */
	public void appliquerAgencement(int agencement) {
	}

	// ------------------------------------------------------------------ identity and simple settings

	public void setQuid(long quid) {
		this.quid = quid;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setBulle(String bulle) {
		this.bulle = bulle;
		// An empty or null tooltip leaves the previous content description in place.
		if (compPrincipal != null && bulle != null && !bulle.isEmpty()) {
			compPrincipal.setContentDescription(bulle);
		}
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
		if (vueLibelle != null) {
			vueLibelle.setText(libelle);
		}
	}

	public String getName() {
		return i_3;
	}

	public String getNomElement() {
		return i_3;
	}

	public void setMenuContextuel(WDObjet menu) {
		// Any menu object turns the system context menu flag off.
		menuContextuelSysteme = false;
	}

	public void setMenuContextuelSysteme() {
		menuContextuelSysteme = true;
	}

	public void setCurseurSouris(int curseur) {
	}

	public void setAltitude(int altitude) {
		this.altitude = altitude;
	}

	public void setAncrageInitial(int ancrage, int tauxGauche, int tauxLargeur, int tauxHaut, int tauxHauteur, int option) {
	}

	public void setNumTab(int numTab) {
	}

	public void setLettreAppel(int lettre) {
	}

	public void setTailleMin(int largeur, int hauteur) {
	}

	public void setTailleMax(int largeur, int hauteur) {
	}

	public void setParamAnimation(int entree, int sortie, boolean actif, int duree, boolean b1, boolean b2) {
	}

	public void setAnimationInitiale(boolean animation) {
	}

	public void setParamAnimationChamp(int evenement, int animation, int duree) {
	}

	public void setEllipse(int ellipse) {
	}

	public void setTypeSaisie(int typeSaisie) {
	}

	public void setMiseABlancSiZero(boolean miseABlanc) {
	}

	// ------------------------------------------------------------------ position, size, plan

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
		appliquerPosition();
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
		appliquerPosition();
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
		rectCompPrincipal = new Rect(x, y, x + largeur, y + hauteur);
		appliquerPosition();
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur) {
		rectLibelle = new Rect(x, y, x + largeur, y + hauteur);
		appliquerPosition();
	}

	public int getDisplayUnit() {
		return 2;
	}

	public int getDisplayUnitWL() {
		return 2;
	}

	/** Places the container in its parent and the main component (and label) inside the container. */
	public void appliquerPosition() {
		if (conteneur == null) {
			return;
		}
		// e.g. largeur 100 gives 100 dp with unitePosition 2 and 100 pixels with 0.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Dimens.dp(largeur, unitePosition), Dimens.dp(hauteur, unitePosition));
		// Margins are measured from the top-left corner with this gravity.
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		lp.leftMargin = Dimens.dp(x, unitePosition);
		lp.topMargin = Dimens.dp(y, unitePosition);
		conteneur.setLayoutParams(lp);
		if (compPrincipal != null && rectCompPrincipal != null) {
			compPrincipal.setLayoutParams(rectVersParams(rectCompPrincipal));
		}
		if (vueLibelle != null) {
			Rect r = rectLibelle;
			// e.g. largeur 120 and a main view starting at top 24 give the label 0,0 to 120,24; a
			// main view at top 0 gives a zero-height label.
			if (r == null && rectCompPrincipal != null) {
				// the label takes the room the main component leaves above it
				r = new Rect(0, 0, largeur, Math.max(0, rectCompPrincipal.top));
			}
			if (r != null) {
				vueLibelle.setLayoutParams(rectVersParams(r));
			}
		}
	}

	public static FrameLayout.LayoutParams rectVersParams(Rect r) {
		// Always dp, whatever unit the container uses.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Dimens.dp(r.width(), 2), Dimens.dp(r.height(), 2));
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		lp.leftMargin = Dimens.dp(r.left, 2);
		lp.topMargin = Dimens.dp(r.top, 2);
		return lp;
	}

	public void setPlan(int plan) {
		this.plan = plan;
		majVisibilite();
	}

	public int getPlan() {
		return plan;
	}

	/** The window shows plan planFenetre: a control is shown on plan 0 (all plans) and on its own plan. */
	public void majPlan(int planFenetre) {
		this.planFenetre = planFenetre;
		majVisibilite();
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
		majVisibilite();
	}

	public void setPlans(int[] plans) {
		this.plans = plans;
		majVisibilite();
	}

	public boolean isVisibleExt() {
		// A plans list overrides plan: e.g. plans {1, 3} show the control on window plans 1 and 3
		// only, and 0 in it is not all plans.
		if (plans != null) {
			for (int p : plans) {
				if (p == planFenetre) {
					return visible;
				}
			}
			return false;
		}
		// e.g. plan 2 shows while the window shows plan 2; plan 0 shows on any plan; visible false
		// hides it everywhere.
		return visible && (plan == 0 || plan == planFenetre);
	}

	public void majVisibilite() {
		if (conteneur != null) {
			// GONE, so a hidden control takes no room in the layout.
			conteneur.setVisibility(isVisibleExt() ? View.VISIBLE : View.GONE);
		}
		if (ecouteurs != null) {
			for (ChampListener2 ecouteur : ecouteurs) {
				// Listeners get the computed visibility on every call, even when it did not
				// change.
				ecouteur.onVisibilityChanged(this, isVisibleExt());
			}
		}
	}

	public boolean isReleased() {
		return released;
	}

	public void release() {
		released = true;
	}

	// ------------------------------------------------------------------ state (0 active, 1 read-only, 4 greyed, 5 inactive)

	@Override
	public void setEtat(int etat) {
		this.etat = etat;
		appliquerEtat();
	}

	public int _getEtat() {
		return etat;
	}

	public boolean isActif() {
		return etat == 0;
	}

	public void appliquerEtat() {
		if (compPrincipal != null) {
			// Read-only stays enabled. State 4 is disabled at half alpha, state 5 disabled at full
			// alpha, and any other value is disabled too.
			compPrincipal.setEnabled(etat == 0 || etat == 1);
			compPrincipal.setAlpha(etat == 4 ? 0.5f : 1f);
		}
	}

	// ------------------------------------------------------------------ style

	public void setStyleLibelle(int couleur, AndroidFont police, int cadrage, int ombre, int couleurOmbre) {
		couleurLibelle = couleur;
		policeLibelle = police;
		if (vueLibelle != null) {
			appliquerStyleLibelle(vueLibelle);
		}
	}

	public void setStyleLibelle(int couleur, AndroidFont police, int cadrage, int ombre, int couleurOmbre, int option) {
		setStyleLibelle(couleur, police, cadrage, ombre, couleurOmbre);
	}

	/** Label style with a background colour for the label (-1 none). */
	public void setStyleLibelle(int couleur, int couleurFond, AndroidFont police, int cadrage, int ombre, int couleurOmbre) {
		setStyleLibelle(couleur, police, cadrage, ombre, couleurOmbre);
		// -1 leaves the label background as it is; with no label view, nothing is set.
		if (vueLibelle != null && couleurFond != -1) {
			vueLibelle.setBackgroundColor(ColorConverter.fromWLColor(couleurFond));
		}
	}

	public void setPresenceLibelle(boolean presence) {
		presenceLibelle = presence;
	}

	public void appliquerStyleLibelle(TextView tv) {
		tv.setTextColor(ColorConverter.fromWLColor(couleurLibelle));
		if (policeLibelle != null) {
			policeLibelle.applyTo(tv);
		}
	}

	public void setCadreExterieur(CellRenderer cadre) {
		cadreExterieur = cadre;
		if (conteneur != null) {
			// A null frame removes the container background.
			conteneur.setBackground(cadre != null ? new WDCadreDrawable(cadre) : null);
		}
	}

	public void setCadreExterieur(CellRenderer cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) {
		setCadreExterieur(cadre);
	}

	public void setCadreInterne(CellRenderer cadre) {
		cadreInterne = cadre;
		// Applied only when the views exist and the main view has its own rectangle; otherwise the
		// frame is only stored.
		if (compPrincipal != null && cadre != null && rectCompPrincipal != null) {
			compPrincipal.setBackground(new WDCadreDrawable(cadre));
		}
	}

	public void setCouleur(int couleur) {
		if (compPrincipal instanceof TextView) {
			((TextView) compPrincipal).setTextColor(ColorConverter.fromWLColor(couleur));
		}
	}

	public void setCouleurFond(int couleur) {
		couleurFond = couleur;
		if (conteneur != null) {
			conteneur.setBackgroundColor(ColorConverter.fromWLColor(couleur));
		}
	}

	public AndroidFont creerPolice_GEN(String nom, double taille, int style) {
		// Negative sizes are used by absolute value, e.g. -10 becomes 10.
		return FontCache.obtain(nom, (float) Math.abs(taille), style);
	}

	// ------------------------------------------------------------------ events

	public void activerEcouteurClic() {
		ecouteClic = true;
		if (compPrincipal != null) {
			compPrincipal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks in any state but 0 are ignored.
					if (etat == 0) {
						WDContexte contexte = entrerContexteFenetre();
						try {
							clicSurBoutonGauche();
						} finally {
							// Leaving in finally keeps the contexts balanced even when the handler
							// throws.
							quitterContexte(contexte);
						}
					}
				}
			});
		}
	}

	public void activerEcouteurLongPress() {
		ecouteLongPress = true;
		if (compPrincipal != null) {
			compPrincipal.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					WDContexte contexte = entrerContexteFenetre();
					try {
						trtAffichageMenuContextuel();
					} finally {
						quitterContexte(contexte);
					}
					// true consumes the long press, so no click follows it.
					return true;
				}
			});
		}
	}

	public void clicSurBoutonGauche() {
	}

	public WDObjet trtAffichageMenuContextuel() {
		return null;
	}

	public void modification() {
	}

	/** The user changed the value: the modification handler runs, then the listeners are told. */
	public void declencherModification() {
		WDContexte contexte = entrerContexteFenetre();
		try {
			modification();
		} finally {
			quitterContexte(contexte);
		}
		// Listeners run after the window context has been left.
		if (ecouteurs != null) {
			for (ChampListener2 ecouteur : ecouteurs) {
				ecouteur.onModification(this);
			}
		}
	}

	public void addChampListener(ChampListener2 ecouteur) {
		if (ecouteurs == null) {
			ecouteurs = new java.util.ArrayList<ChampListener2>();
		}
		ecouteurs.add(ecouteur);
	}

	public void priseDeFocus() {
	}

	/**
	 * An event the user raised runs in the context of the control's window (MaFenêtre is that window meanwhile);
	 * null when the control has no window.
	 */
	public WDContexte entrerContexteFenetre() {
		WDFenetre f = getFenetre();
		// Without a window nothing is entered, and quitterContexte then does nothing with the
		// null.
		return f != null ? AppContext.getContexte().entrer(i_3, 0, f) : null;
	}

	public static void quitterContexte(WDContexte contexte) {
		if (contexte != null) {
			AppContext.getContexte().quitter(contexte);
		}
	}

	public void init() {
	}

	public void appelPCode(int pcode) {
		switch (pcode) {
			// Same path as a user click, but without the state check.
			case PCODE_CLIC:
				WDContexte contexte = entrerContexteFenetre();
				try {
					clicSurBoutonGauche();
				} finally {
					quitterContexte(contexte);
				}
				break;
			default:
				break;
		}
	}

	public void prendreFocus() {
		if (compPrincipal != null) {
			compPrincipal.requestFocus();
		}
	}

	/** One of the controls this control contains, by name; a plain control contains none. */
	public WDChamp getChampFils(String nom) {
		return null;
	}

	/**
	 * Groupware state the project gives the control: 0 as it is, 1 greyed, 2 inactive, 3 invisible (other values:
	 * as it is).
	 */
	public void setGPWState(int etatGPW) {
		// e.g. 1 sets state 4 and 2 sets state 5 through setEtat; 3 hides through
		// setVisible(false).
		switch (etatGPW) {
			case 1:
				setEtat(4);
				break;
			case 2:
				setEtat(5);
				break;
			case 3:
				setVisible(false);
				break;
			default:
				break;
		}
	}

	// ------------------------------------------------------------------ memorised value (persistence)

	public String nomNoeudPersistance = "";
	/**
	 * -1 until setNomNoeudPersistance gives a type.
	 */
	public int typeSupportPersistance = -1;

	/** The container control holding this one (an internal window), null for a control of a window. */
	public WDChamp getSuperChamp() {
		return fenetreInterne;
	}

	/** The first control holding this one (its internal window, then its window, outwards) that is a T, or null. */
	public <T> T getParentOfType(Class<T> classe) {
		// Starts from the internal window when there is one, otherwise from the window.
		WDChamp pere = getSuperChamp() != null ? getSuperChamp() : fenetre;
		while (pere != null && pere != this) {
			if (classe.isInstance(pere)) {
				return classe.cast(pere);
			}
			WDChamp suivant = pere.getSuperChamp() != null ? pere.getSuperChamp() : pere.fenetre;
			// A parent that points back to itself ends the walk, so a window whose fenetre is
			// itself does not loop.
			pere = suivant != pere ? suivant : null;
		}
		return null;
	}

	/** A column of a table or repeated zone; a plain control is not. */
	public boolean isColonne() {
		return false;
	}

	public boolean isChamp() {
		return true;
	}

	/** The control's parent: its window (a column answers its table). */
	public WDObjet getPere() {
		return fenetre;
	}

	public String getNomNoeudPersistance() {
		return nomNoeudPersistance;
	}

	public void setNomNoeudPersistance(String noeud, int typeSupport) {
		nomNoeudPersistance = noeud;
		typeSupportPersistance = typeSupport;
	}

	public int getTypeSupportPersistance() {
		return typeSupportPersistance;
	}

	public long getQUID() {
		return quid;
	}

	public String getChecksum() {
		return checksum;
	}

	// ------------------------------------------------------------------ inner control of a table column or cell

	public void setNom(String nom) {
		i_3 = nom;
	}

	public void setCadrageHorizontal(int cadrage) {
		cadrageHorizontal = cadrage;
		if (compPrincipal instanceof TextView) {
			CellColors.setHorizontalAlignment((TextView) compPrincipal, cadrage);
		}
	}

	public void setCadrageVertical(int cadrage) {
		cadrageVertical = cadrage;
		if (compPrincipal instanceof TextView) {
			CellColors.setVerticalAlignment((TextView) compPrincipal, cadrage);
		}
	}

	public void setPoliceNom(String nom) {
		policeNom = nom;
		appliquerPolice();
	}

	public void setPoliceTaille(int taille) {
		policeTaille = taille;
		appliquerPolice();
	}

	public void setPoliceGras(boolean gras) {
		policeGras = gras;
		appliquerPolice();
	}

	public void setPoliceItalique(boolean italique) {
		policeItalique = italique;
		appliquerPolice();
	}

	public void setPoliceBarree(boolean barree) {
		policeBarree = barree;
		appliquerPolice();
	}

	public void setPoliceSoulignee(boolean soulignee) {
		policeSoulignee = soulignee;
		appliquerPolice();
	}

	/** The font settings on the main view when it shows text. */
	public void appliquerPolice() {
		if (!(compPrincipal instanceof TextView)) {
			return;
		}
		TextView tv = (TextView) compPrincipal;
		// e.g. bold and italic together give BOLD | ITALIC, the bold-italic style.
		int style = (policeGras ? Typeface.BOLD : 0) | (policeItalique ? Typeface.ITALIC : 0);
		// Without a name, the default family is used in that style.
		tv.setTypeface(policeNom != null ? Typeface.create(policeNom, style) : Typeface.defaultFromStyle(style));
		// A size of 0 or less keeps the current text size; other sizes are in sp.
		if (policeTaille > 0) {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, policeTaille);
		}
		// Both flags are cleared first, so turning an option off removes its effect.
		int flags = tv.getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG);
		tv.setPaintFlags(flags | (policeBarree ? Paint.STRIKE_THRU_TEXT_FLAG : 0) | (policeSoulignee ? Paint.UNDERLINE_TEXT_FLAG : 0));
	}

	public void setMasqueSaisie(WDObjet masque) {
		masqueSaisie = masque;
	}

	public void setMasqueAffichage(WDObjet masque) {
		masqueAffichage = masque;
	}

	public void setFormatMemorise(String format) {
		formatMemorise = format;
	}

	public void setCurseur(int curseur) {
		this.curseur = curseur;
	}

	public WDEntier4 getCurseur() {
		// A new WDEntier4 on each read; changing it leaves the field alone.
		return new WDEntier4(curseur);
	}

	public void setFinCurseur(int finCurseur) {
		this.finCurseur = finCurseur;
	}

	public WDEntier4 getFinCurseur() {
		return new WDEntier4(finCurseur);
	}

	public void setCurseurSouris(String curseur) {
		curseurSouris = curseur;
	}

	public WDChaine getCurseurSouris() {
		return new WDChaine(curseurSouris);
	}

	public void setTaille(int taille) {
		this.taille = taille;
	}

	public void setVerifieOrthographe(boolean verifie) {
		verifieOrthographe = verifie;
	}

	public void setPropLiaisonFichier(String liaison) {
		liaisonFichier = liaison;
	}

	public WDChaine getPropLiaisonFichier() {
		return new WDChaine(liaisonFichier);
	}

	public WDChaine getBulle() {
		return new WDChaine(bulle);
	}

	public WDEntier4 getCouleurFond() {
		return new WDEntier4(couleurFond);
	}

	public WDObjet getMotDePasse() {
		return new WDBooleen(false);
	}

	public WDEntier4 getTypeSaisie() {
		return new WDEntier4(0);
	}

	/** Binding of the control to a data item path; none for a plain control. */
	public PathSpec getLiaisonDataBinding() {
		return null;
	}

	/** Attributes (repeated-zone columns) bound to the control; a plain control has none. */
	public ColumnAttribute getPremierAttribut() {
		return null;
	}

	public ColumnAttribute getAttribut(EWDPropriete prop) {
		return null;
	}

	public Iterator<ColumnAttribute> getIterateurAttributs() {
		// A fresh empty iterator, so callers need no null check.
		return Collections.<ColumnAttribute>emptyList().iterator();
	}

	public TableColumn getTableColumn() {
		return tableColumn;
	}

	public void setTableColumn(TableColumn colonne) {
		tableColumn = colonne;
	}

	/** The control a cell edits with; null: the cell edits with cloneChampForZR. */
	public WDChamp getCloneForEdition() {
		return null;
	}

	/** A copy of the control with views of its own (built by its initialiserObjet), remembering its source. */
	public WDChamp cloneChampForZR(boolean initialiser, boolean terminer) {
		WDChamp copie;
		try {
			copie = (WDChamp) clone();
		} catch (CloneNotSupportedException e) {
			// The checked exception becomes an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
		// Views are cleared so that initialiserObjet, which returns early when conteneur is set,
		// builds new ones rather than sharing the source's.
		copie.conteneur = null;
		copie.compPrincipal = null;
		copie.vueLibelle = null;
		copie.champSourceClone = this;
		if (initialiser) {
			copie.initialiserObjet();
		}
		if (terminer) {
			copie.terminerInitialisation();
		}
		return copie;
	}

	public WDChamp getChampSourceClone() {
		return champSourceClone;
	}

	/** A cell changed the control's value: its modification handler runs. */
	public void onModifChamp() {
		// Unlike declencherModification, no window context is entered and no listener is told.
		modification();
	}

	/** Moves the focus on to the next control (end of an automatic input). */
	public void transfererFocus() {
		if (compPrincipal != null) {
			// null when no focusable view follows, and then the focus stays where it is.
			View suivant = compPrincipal.focusSearch(View.FOCUS_FORWARD);
			if (suivant != null) {
				suivant.requestFocus();
			}
		}
	}

	public void setPositionChamp(int x, int y, int unite) {
		this.x = x;
		this.y = y;
		// The unit is kept for later placements too, e.g. unite 0 makes later size changes pixels
		// as well.
		unitePosition = unite;
		appliquerPosition();
		if (ecouteurs != null) {
			for (ChampListener2 ecouteur : ecouteurs) {
				ecouteur.onPositionChanged(this, x, y, unite);
			}
		}
	}

	public void setTailleChamp(int largeur, int hauteur, int unite) {
		this.largeur = largeur;
		this.hauteur = hauteur;
		unitePosition = unite;
		appliquerPosition();
		if (ecouteurs != null) {
			for (ChampListener2 ecouteur : ecouteurs) {
				ecouteur.onSizeChanged(this, largeur, hauteur, unite);
			}
		}
	}

	// ------------------------------------------------------------------ views

	/** Drawable of an image the project declared (declarerRessources), or null. */
	public static Drawable chargerImage(String chemin) {
		return DrawableFactory.load(chemin);
	}

	public View getCompConteneur() {
		return conteneur;
	}

	public View getCompPrincipal() {
		return compPrincipal;
	}

	// ------------------------------------------------------------------ value and properties

	@Override
	public WDObjet getValeur() {
		// The value of a plain control is its label text, read back by getString and PROP_VALEUR.
		return new WDChaineU(libelle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Writing the value rewrites the label text, and the label view when it exists.
		setLibelle(valeur.getString());
	}

	@Override
	public String getString() {
		// Goes through getValeur, so a subclass overriding getValeur changes getString too.
		return getValeur().getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_VISIBLE) {
			return new WDBooleen(visible);
		} else if (prop == EWDPropriete.PROP_PLAN) {
			return new WDEntier4(plan);
		} else if (prop == EWDPropriete.PROP_ETAT) {
			return new WDEntier4(etat);
		} else if (prop == EWDPropriete.PROP_NOM) {
			return new WDChaineU(i_3);
		} else if (prop == EWDPropriete.PROP_VALEUR) {
			return getValeur();
		}
		return super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_VISIBLE) {
			// Same effect as setVisible.
			visible = valeur.getBoolean();
			majVisibilite();
		} else if (prop == EWDPropriete.PROP_PLAN) {
			setPlan(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_ETAT) {
			setEtat(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_COULEUR) {
			setCouleur(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_COULEURFOND) {
			setCouleurFond(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_VALEUR) {
			setValeur(valeur);
		} else {
			// Every other property is left to WDObjet.
			super.setProp(prop, valeur);
		}
	}

	@Override
	public int getEtat() {
		return etat;
	}

	@Override
	public boolean getVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
		majVisibilite();
	}
}
