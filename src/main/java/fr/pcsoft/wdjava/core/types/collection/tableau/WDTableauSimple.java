/*
 * One-dimension WL array kept as a list of WDObjet, where list index 0 holds WL element 1. Every
 * new element comes from creerElement, which prefers a static allocator's instance and otherwise
 * asks ObjectFactory for the WL type code. Adding, filling and copying all pass through
 * creerElement. Added values are normally copied into a new element with setValeur, so arrays
 * share no elements unless bit 1 of the add options is set. TableauCherche is a linear scan that
 * can compare one member of structure elements.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import app.reflect.binding.ArrayCollection;
import app.type.factory.ObjectFactory;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * WL array of one dimension: elements of one type (by WL type code, or made by an allocator for
 * structures and classes), 1-based, growing by TableauAjoute, searched by TableauCherche.
 */
public class WDTableauSimple extends WDObjet implements ArrayCollection {
	/** Array flags. */
	public int e_3;
	protected final int m_nTypeWL;
	protected final IWDAllocateur m_allocateur;
	protected final List<WDObjet> m_elements = new ArrayList<WDObjet>();
	/**
	 * Only getDimensionCount reports this value. Storage and indexing use one dimension, and only
	 * pDimensions[0] sets the size.
	 */
	protected final int m_nNbDimension;

	/** An array of pDimensions[0] elements made by pAllocateur. */
	public WDTableauSimple(int pNbDimension, int[] pDimensions, int pFlags, IWDAllocateur pAllocateur) {
		this(pNbDimension, pDimensions, pFlags, pAllocateur != null ? pAllocateur.getTypeWL() : 31, pAllocateur);
	}

	/** An array of pDimensions[0] elements of the WL type pTypeWL. */
	public WDTableauSimple(int pNbDimension, int[] pDimensions, int pFlags, int pTypeWL, IWDAllocateur pAllocateur) {
		e_3 = pFlags;
		// A count of zero or less is reported as 1.
		m_nNbDimension = Math.max(1, pNbDimension);
		m_nTypeWL = pTypeWL;
		m_allocateur = pAllocateur;
		// Null or empty dimensions, or a negative first size, give an empty array.
		int taille = pDimensions != null && pDimensions.length > 0 ? pDimensions[0] : 0;
		for (int i = 0; i < taille; i++) {
			m_elements.add(creerElement());
		}
	}

	/** A new element of the array's type. */
	protected WDObjet creerElement() {
		// A dynamic allocator, or a static one whose creerInstance returns null, falls back to
		// ObjectFactory.
		if (m_allocateur != null && !m_allocateur.isDynamique()) {
			WDObjet e = m_allocateur.creerInstance();
			if (e != null) {
				return e;
			}
		}
		return ObjectFactory.allocateWith(m_nTypeWL, m_allocateur);
	}

	@Override
	public WDObjet get(int pIndice) {
		// Valid WL indices run from 1 to the size. get(0) on three elements reports "1 à 3" and
		// returns null.
		if (pIndice < 1 || pIndice > m_elements.size()) {
			WDErreurManager.a("Indice " + pIndice + " hors des bornes du tableau (1 à " + m_elements.size() + ").");
			return null;
		}
		return m_elements.get(pIndice - 1);
	}

	@Override
	public WDObjet get(WDObjet pIndice) {
		return get(pIndice.getInt());
	}

	/** ..Occurrence: the number of elements. */
	@Override
	public WDObjet getProp(EWDPropriete pPropriete) {
		if (pPropriete == EWDPropriete.PROP_OCCURRENCE) {
			return new WDEntier4(m_elements.size());
		}
		return super.getProp(pPropriete);
	}

	@Override
	public WDObjet getElementByIndice(long pIndice) {
		return pIndice >= 0 && pIndice < m_elements.size() ? m_elements.get((int) pIndice) : null;
	}

	@Override
	public long getNbElementTotal() {
		return m_elements.size();
	}

	@Override
	public boolean c() {
		return true;
	}

	@Override
	public void e() {
		m_elements.clear();
	}

	@Override
	public int a(WDObjet pValeur, int pOptions) {
		WDObjet element;
		// Bit 1 stores the caller's object itself, so later changes to it show through. Otherwise
		// a new element takes the value. The returned size is the 1-based index of the added
		// element.
		if ((pOptions & 1) != 0) {
			element = pValeur;
		} else {
			element = creerElement();
			element.setValeur(pValeur);
		}
		m_elements.add(element);
		return m_elements.size();
	}

	/**
	 * TableauCherche: pArguments = {member, value[, start]} for an array of structures, {value[, start]}
	 * otherwise; a linear search for an equal value from the 1-based start.
	 */
	@Override
	public int a(int pMode, WDObjet[] pArguments) {
		if (pArguments == null || pArguments.length == 0) {
			return -1;
		}
		// A plain array reads {value, start}, so a two-argument call on it means value, then start
		// position.
		boolean parMembre = pArguments.length >= 2 && isTableauDeStructures();
		String membre = parMembre ? pArguments[0].getString() : null;
		WDObjet valeur = parMembre ? pArguments[1] : pArguments[0];
		int posDebut = parMembre ? 2 : 1;
		// A start below 1 becomes 1, and a start past the end finds nothing. Example: {x, 3} on 5
		// elements tests positions 3, 4 and 5.
		int debut = pArguments.length > posDebut ? Math.max(1, pArguments[posDebut].getInt()) : 1;
		for (int i = debut; i <= m_elements.size(); i++) {
			WDObjet e = m_elements.get(i - 1);
			if (parMembre) {
				// One element without the member stops the whole search with an error and -1, even
				// if a later element would match.
				WDClasse instance = e.checkType(WDClasse.class);
				e = instance != null ? instance.getMembre(membre) : null;
				if (e == null) {
					WDErreurManager.a("Membre " + membre + " inconnu.");
					return -1;
				}
			}
			if (e.opEgal(valeur, 0)) {
				return i;
			}
		}
		return -1;
	}

	private boolean isTableauDeStructures() {
		// Any allocator counts as an array of structures. Without one, only the first element is
		// checked, and an empty array does not count.
		if (m_allocateur != null) {
			return true;
		}
		return !m_elements.isEmpty() && m_elements.get(0).checkType(WDClasse.class) != null;
	}

	@Override
	public int size() {
		return m_elements.size();
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public void copyFrom(ArrayCollection pAutre) {
		setValeur((WDObjet) pAutre);
	}

	/** Replaces the elements by the pNombre first integers of pValeurs. */
	@Override
	public void fillFrom(int[] pValeurs, int pNombre) {
		m_elements.clear();
		// pNombre must not exceed pValeurs.length. Each integer is set into a fresh element from
		// creerElement.
		for (int i = 0; i < pNombre; i++) {
			WDObjet e = creerElement();
			e.setValeur(pValeurs[i]);
			m_elements.add(e);
		}
	}

	@Override
	public void addItem(WDObjet pElement) {
		a(pElement, 0);
	}

	@Override
	public IWDAllocateur getAllocator() {
		return m_allocateur;
	}

	@Override
	public boolean isDynamic() {
		return true;
	}

	@Override
	public boolean isTableauAssociatif() {
		return false;
	}

	@Override
	public long getCapacity() {
		return m_elements.size();
	}

	@Override
	public int getDimensionCount() {
		return m_nNbDimension;
	}

	@Override
	public void clear() {
		e();
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public int getTypeElement() {
		return m_nTypeWL;
	}

	@Override
	public Class getElementClass() {
		return m_allocateur != null ? m_allocateur.getClasseWD() : WDObjet.class;
	}

	@Override
	public WDObjet a(String pCle, boolean pCreer) {
		// The key text is read as a 1-based index; text that is not an integer throws
		// NumberFormatException.
		return get(Integer.parseInt(pCle.trim()));
	}

	/** Assigning an array copies its elements. */
	@Override
	public void setValeur(WDObjet pValeur) {
		IWDCollection source = pValeur.checkType(IWDCollection.class);
		if (source == null) {
			erreurTypeNonSupporte();
			return;
		}
		// This return is needed: clearing first would empty the source before it is read.
		if (source == this) {
			return;
		}
		m_elements.clear();
		for (long i = 0; i < source.getNbElementTotal(); i++) {
			a(source.getElementByIndice(i), 0);
		}
	}

	@Override
	public WDObjet getClone() {
		// The clone starts empty with the same flags, type and allocator, then copies each element
		// through setValeur.
		WDTableauSimple copie = new WDTableauSimple(1, new int[] {0}, e_3, m_nTypeWL, m_allocateur);
		copie.setValeur(this);
		return copie;
	}

	@Override
	public void razVariable() {
		// Each element is reset but the count stays the same; e() and clear remove the elements
		// instead.
		for (WDObjet e : m_elements) {
			e.razVariable();
		}
	}

	@Override
	public String getString() {
		// An array has no text form: the unsupported-type error is raised and "" is returned.
		erreurTypeNonSupporte();
		return "";
	}

	@Override
	public int getTypeVar() {
		return 34;
	}

	@Override
	public String getNomType() {
		return "Tableau";
	}
}
