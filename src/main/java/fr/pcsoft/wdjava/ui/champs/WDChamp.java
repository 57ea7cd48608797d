package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.font.AndroidFont;
import app.font.FontCache;
import app.resource2.ResourceLoader;
import app.session.AppSessionManager;
import app.shape.CellRenderer;
import e.a.a.g0.e.a_2;
import e.a.a.g0.k0.s;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreDrawable;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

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

	public int x = 0, y = 0, largeur = 0, hauteur = 0;
	public Rect rectCompPrincipal = null;
	public Rect rectLibelle = null;
	public int plan = 0;
	/** Plan the window shows (a window opens on plan 1). */
	public int planFenetre = 1;
	public boolean visible = true;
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
	public boolean released = false;

	// ------------------------------------------------------------------ construction

	public static Context getContexteAndroid() {
		return AppSessionManager.instance.context;
	}

	/** Builds the control's main view; null for a control without a view of its own (a table column). */
	protected View creerCompPrincipal(Context context) {
		return null;
	}

	public void initialiserObjet() {
		if (conteneur != null) {
			return;
		}
		Context context = getContexteAndroid();
		compPrincipal = creerCompPrincipal(context);
		if (compPrincipal == null) {
			return;
		}
		conteneur = new FrameLayout(context);
		conteneur.setTag(this);
		conteneur.addView(compPrincipal, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		appliquerPosition();
	}

	public void terminerInitialisation() {
		if (conteneur == null) {
			return;
		}
		if (presenceLibelle && vueLibelle == null && libelle != null && !libelle.isEmpty() && compPrincipal != null && rectCompPrincipal != null) {
			vueLibelle = new TextView(conteneur.getContext());
			vueLibelle.setText(libelle);
			appliquerStyleLibelle(vueLibelle);
			conteneur.addView(vueLibelle, 0);
		}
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

	public String getLibelle() {
		return libelle;
	}

	public String getName() {
		return i_3;
	}

	public String getNomElement() {
		return i_3;
	}

	public void setMenuContextuel(WDObjet menu) {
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
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(s.a(largeur, 2), s.a(hauteur, 2));
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		lp.leftMargin = s.a(x, 2);
		lp.topMargin = s.a(y, 2);
		conteneur.setLayoutParams(lp);
		if (compPrincipal != null && rectCompPrincipal != null) {
			compPrincipal.setLayoutParams(rectVersParams(rectCompPrincipal));
		}
		if (vueLibelle != null) {
			Rect r = rectLibelle;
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
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(s.a(r.width(), 2), s.a(r.height(), 2));
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		lp.leftMargin = s.a(r.left, 2);
		lp.topMargin = s.a(r.top, 2);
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

	public boolean isVisibleExt() {
		return visible && (plan == 0 || plan == planFenetre);
	}

	public void majVisibilite() {
		if (conteneur != null) {
			conteneur.setVisibility(isVisibleExt() ? View.VISIBLE : View.GONE);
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

	public void setPresenceLibelle(boolean presence) {
		presenceLibelle = presence;
	}

	public void appliquerStyleLibelle(TextView tv) {
		tv.setTextColor(a_2.h(couleurLibelle));
		if (policeLibelle != null) {
			policeLibelle.applyTo(tv);
		}
	}

	public void setCadreExterieur(CellRenderer cadre) {
		cadreExterieur = cadre;
		if (conteneur != null) {
			conteneur.setBackground(cadre != null ? new WDCadreDrawable(cadre) : null);
		}
	}

	public void setCadreExterieur(CellRenderer cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) {
		setCadreExterieur(cadre);
	}

	public void setCadreInterne(CellRenderer cadre) {
		cadreInterne = cadre;
		if (compPrincipal != null && cadre != null && rectCompPrincipal != null) {
			compPrincipal.setBackground(new WDCadreDrawable(cadre));
		}
	}

	public void setCouleur(int couleur) {
		if (compPrincipal instanceof TextView) {
			((TextView) compPrincipal).setTextColor(a_2.h(couleur));
		}
	}

	public void setCouleurFond(int couleur) {
		if (conteneur != null) {
			conteneur.setBackgroundColor(a_2.h(couleur));
		}
	}

	public AndroidFont creerPolice_GEN(String nom, double taille, int style) {
		return FontCache.obtain(nom, (float) Math.abs(taille), style);
	}

	// ------------------------------------------------------------------ events

	public void activerEcouteurClic() {
		ecouteClic = true;
		if (compPrincipal != null) {
			compPrincipal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (etat == 0) {
						clicSurBoutonGauche();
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
					trtAffichageMenuContextuel();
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

	public void priseDeFocus() {
	}

	public void init() {
	}

	public void appelPCode(int pcode) {
		switch (pcode) {
			case PCODE_CLIC:
				clicSurBoutonGauche();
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

	// ------------------------------------------------------------------ views

	/** Drawable of an image the project declared (declarerRessources), or null. */
	public static Drawable chargerImage(String chemin) {
		if (chemin == null || chemin.isEmpty()) {
			return null;
		}
		int id = ResourceLoader.getResourceId(chemin);
		if (id <= 0) {
			return null;
		}
		try {
			return ContextCompat.getDrawable(getContexteAndroid(), id);
		} catch (Resources.NotFoundException e) {
			// a raw resource (an animation) is not a drawable
			return null;
		}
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
		return new WDChaineU(libelle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setLibelle(valeur.getString());
	}

	@Override
	public String getString() {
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
		} else if (prop == EWDPropriete.PROP_LIBELLE) {
			return new WDChaineU(libelle);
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
			visible = valeur.getBoolean();
			majVisibilite();
		} else if (prop == EWDPropriete.PROP_PLAN) {
			setPlan(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_ETAT) {
			setEtat(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_LIBELLE) {
			setLibelle(valeur.getString());
		} else if (prop == EWDPropriete.PROP_COULEUR) {
			setCouleur(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_COULEURFOND) {
			setCouleurFond(valeur.getInt());
		} else if (prop == EWDPropriete.PROP_VALEUR) {
			setValeur(valeur);
		} else {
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
