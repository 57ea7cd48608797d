/*
 * Gives WL class instances their generic behaviour on top of two methods the generated subclasses
 * override. getMembreByName looks a member up by name. getMembreByIndex enumerates the members
 * when called with 0, 1, 2 and so on until it returns false. Name lookups first fold the name.
 * Assignment, reset and mapping lookups walk the index enumeration, passing one Membre object to
 * every call. getClone builds a fresh instance through the no-argument constructor and copies into
 * it with setValeur.
 */
package fr.pcsoft.wdjava.core.poo;

import java.text.Normalizer;
import java.util.Locale;

import app.jni.collection.MappedMember;
import app.jni.collection.TypeInfo;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Base of the instances of WL classes and structures. The generated class describes its members
 * through getMembreByIndex (0, 1, ... until false) and getMembreByName (lower-case name).
 */
public abstract class WDClasse extends WDObjet implements IWDEnsembleElement, TypeInfo, MappedMember {

	/** A member as the generated class describes it. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public boolean m_bAssocie;
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	@Override
	public WDProjet getProjet() {
		return null;
	}

	public int getModeContexteHF() {
		return 0;
	}

	/** The member under its lower-case WL name, or null. */
	public WDObjet getMembreByName(String pNom) {
		return null;
	}

	/** Describes the member at pIndice into pMembre; false past the last one. */
	public boolean getMembreByIndex(int pIndice, Membre pMembre) {
		return false;
	}

	public void getProprieteByName(String pNom) {
	}

	/** The member named pNom in any case and with or without accents, or null. */
	public WDObjet getMembre(String pNom) {
		// NFD splits an accented letter into its base letter and a combining mark, and \p{M}
		// removes the mark, so a padded Été becomes ete; Locale.ROOT keeps the lower-casing the
		// same whatever the device language.
		String nom = Normalizer.normalize(pNom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
		return getMembreByName(nom);
	}

	/** The generated name of the member mapped to the item pNom (Membre.m_strMapping), or null. */
	@Override
	public String getMemberNameFromMapping(String pNom) {
		Membre m = new Membre();
		// The first member whose mapping matches, ignoring case, wins; a null pNom matches none.
		for (int i = 0; getMembreByIndex(i, m); i++) {
			if (m.m_strMapping != null && m.m_strMapping.equalsIgnoreCase(pNom)) {
				return m.m_strNomMembre;
			}
		}
		return null;
	}

	@Override
	public WDObjet getElement(String pNom, boolean pErreur) {
		WDObjet membre = getMembre(pNom);
		// get raises the fatal error, which throws, so null comes back only when pErreur is false.
		if (membre == null && pErreur) {
			get(pNom);
		}
		return membre;
	}

	@Override
	public WDObjet get(String pNom) {
		WDObjet membre = getMembre(pNom);
		if (membre == null) {
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.a("Membre " + pNom + " inconnu dans " + getNomType() + ".");
		}
		return membre;
	}

	/** Assignment copies the members of an instance of the same class, member by member. */
	@Override
	public void setValeur(WDObjet pValeur) {
		WDClasse source = pValeur.checkType(WDClasse.class);
		// The exact class is required: an instance of a subclass or of a parent class is refused
		// like any other type.
		if (source == null || source.getClass() != getClass()) {
			erreurTypeNonSupporte();
			return;
		}
		if (source == this) {
			return;
		}
		Membre mSource = new Membre();
		Membre mCible = new Membre();
		// Members are paired by index. Static ones are skipped, so the shared value is left alone,
		// and each member copies through its own setValeur.
		for (int i = 0; getMembreByIndex(i, mCible) && source.getMembreByIndex(i, mSource); i++) {
			if (!mCible.m_bStatique) {
				mCible.m_refMembre.setValeur(mSource.m_refMembre);
			}
		}
	}

	@Override
	public void razVariable() {
		Membre m = new Membre();
		for (int i = 0; getMembreByIndex(i, m); i++) {
			if (!m.m_bStatique) {
				m.m_refMembre.razVariable();
			}
		}
	}

	@Override
	public WDObjet getClone() {
		try {
			// A class without an accessible no-argument constructor, or an abstract one, throws
			// here and falls back to the inherited clone.
			WDClasse copie = getClass().getDeclaredConstructor().newInstance();
			copie.setValeur(this);
			return copie;
		} catch (ReflectiveOperationException e) {
			return super.getClone();
		}
	}

	@Override
	public String getString() {
		erreurTypeNonSupporte();
		return "";
	}

	@Override
	public int getTypeVar() {
		return 36;
	}

	@Override
	public String getNomType() {
		String nom = getClass().getSimpleName();
		// A class named GWDCPoint gives Point; other names are kept whole.
		return nom.startsWith("GWDC") ? nom.substring(4) : nom;
	}
}
