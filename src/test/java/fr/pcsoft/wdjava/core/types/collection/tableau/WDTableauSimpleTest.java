/*
 * Covers a one-dimensional `WDTableauSimple` of `GWDCdata_classements` built through a custom
 * allocator. It checks that adding copies the structure, that indices are 1-based and out-of-range
 * reads throw, searching by member name, clearing, and a fixed-size boolean array created with all
 * its elements.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.prisalor.woappels.wdgen.GWDCdata_classements;

/** Arrays of the app's structures: TableauAjoute copies, TableauCherche by member, bounds. */
public class WDTableauSimpleTest {

	private static WDTableauSimple tableauDeClassements() {
		// Starts empty (size 0); the allocator creates each new element, and its type number is
		// passed through as is.
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() { return new GWDCdata_classements(); }
			public boolean isDynamique() { return false; }
			public int getTypeWL() { return 36; }
			public Class getClasseWD() { return GWDCdata_classements.class; }
		});
	}

	@Test
	public void addCopiesTheStructureAndSearchFindsItByMember() {
		WDTableauSimple tbl = tableauDeClassements();
		GWDCdata_classements rec = new GWDCdata_classements();
		for (String code : new String[] {"A1", "-1", "B7"}) {
			rec.mWD_clCODE.setValeur(code);
			rec.mWD_clActif.setValeur(1);
			// `a(rec, 0)` returns the new element's index, which is the count before the add plus
			// one: 1, 2 and then 3.
			assertEquals(tbl.getNbElementTotal(), tbl.a(rec, 0) - 1);
		}
		// Changing `rec` after the adds leaves element 1 reading "A1", so each add stored a copy.
		rec.mWD_clCODE.setValeur("changed");
		assertEquals(3, tbl.getNbElementTotal());
		assertEquals(3, tbl.getProp(EWDPropriete.PROP_OCCURRENCE).getInt()); // ..Occurrence, read by the app's loops
		assertEquals("A1", tbl.get(1).checkType(GWDCdata_classements.class).mWD_clCODE.getString());

		// clCODE's generated name is blank: the member is found by its WL name
		assertEquals(3, tbl.a(2, new WDObjet[] {new WDChaineU("clCODE"), new WDChaineU("B7"), new WDEntier4(1)}));
		// The member name matches regardless of case; "-1" is the second element.
		assertEquals(2, tbl.a(2, new WDObjet[] {new WDChaineU("clcode"), new WDChaineU("-1")}));
		assertEquals(-1, tbl.a(2, new WDObjet[] {new WDChaineU("clCODE"), new WDChaineU("A1"), new WDEntier4(2)}));
		// -1 means no match; an empty argument list also gives -1.
		assertEquals(-1, tbl.a(2, new WDObjet[] {}));

		tbl.get(2).checkType(GWDCdata_classements.class).mWD_clActif.setValeur(0);
		// A `WDEntier4` index reaches the same element, and the change made through `get(2)`
		// shows, so `get` returns the stored element rather than a copy.
		assertEquals(0, tbl.get(new WDEntier4(2)).checkType(GWDCdata_classements.class).mWD_clActif.getInt());

		// Valid indices run from 1 to the count, here 3, so 0 and 4 both throw.
		assertThrows(RuntimeException.class, () -> tbl.get(0));
		assertThrows(RuntimeException.class, () -> tbl.get(4));
		// `e()` empties the array.
		tbl.e();
		assertEquals(0, tbl.getNbElementTotal());
	}

	@Test
	public void fixedArrayOfBooleansStartsWithItsElements() {
		// Created with its seven elements already present; they start false, and 7 is a valid last
		// index.
		WDTableauSimple jours = new WDTableauSimple(1, new int[] {7}, 0, 1, null);
		assertEquals(7, jours.getNbElementTotal());
		jours.get(3).setValeur(true);
		assertEquals(true, jours.get(3).getBoolean());
		assertEquals(false, jours.get(7).getBoolean());
	}
}
