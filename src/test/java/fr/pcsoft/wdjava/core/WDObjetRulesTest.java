package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.background.task.DateFormatter;
import app.convert.ValueConverter;
import app.wd.variant.DateTimeUnit;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The value rules the app's jobs rest on: text of each type, comparisons, concatenation, the unallocated placeholder. */
public class WDObjetRulesTest {

	@Test
	public void eachTypeConvertsToItsWLText() {
		WDDate date = new WDDate();
		date.setValeur("20240315");
		assertEquals("20240315", date.getString());
		// the day of the week as Notification_Valider takes it from today's text
		assertEquals(5, ValueConverter.toDate(new WDChaineU("20240315"), true, true).x()); // a Friday

		WDHeure heure = new WDHeure();
		heure.setValeur("143025");
		assertEquals("14302500", heure.getString());

		WDDateHeure dh = new WDDateHeure();
		dh.setValeur("2024031514302512");
		assertEquals("20240315", new WDDate(dh.getString()).getString());
		assertEquals("2024031514302512", dh.getString());

		assertEquals("1", new WDBooleen(true).getString());
		assertEquals("1.5", new WDReel(1.5).getString());
		assertEquals("3", new WDReel(3).getString());

		WDEntier4 n = new WDEntier4();
		n.setValeur(new WDChaineU("42"));
		assertEquals("42", n.getString());
		n.opInc();
		assertEquals(43, n.getInt());
	}

	@Test
	public void comparisonsFollowTheOperandTypes() {
		WDBooleen connecte = new WDBooleen();
		connecte.setValeur(true);
		assertTrue(connecte.opEgal(true, 0));
		assertFalse(connecte.opEgal(false, 0));

		// a colour kept as text compared with a number compares as a number
		assertTrue(new WDChaineU("16711680").opSup(0));
		assertFalse(new WDChaineU("").opSup(0));

		// two strings compare as text: versions are compared character by character
		assertTrue(new WDChaineU("1.9").opSup(new WDChaineU("1.10")));
		assertTrue(new WDChaineU("2.0.1").opSup(new WDChaineU("2.0.0")));

		assertTrue(new WDEntier4(2).opEgal(2, 0));
		assertTrue(new WDChaineU("").opEgal("", 0));
		assertTrue(new WDChaineU("-1").opEgal("-1", 0));
		assertTrue(new WDChaineU("abc").opDiff("ABC"));
	}

	@Test
	public void concatenationAddsAnOptionalSeparatorOnlyWhereItIsMissing() {
		assertEquals("http://srv/x.php", new WDChaineU("http://srv").opPlus(new WDChaineOptionnelle("/")).opPlus("x.php").getString());
		assertEquals("http://srv/x.php", new WDChaineU("http://srv/").opPlus(new WDChaineOptionnelle("/")).opPlus("x.php").getString());
		assertEquals("http://srv", new WDChaineOptionnelle("http://").opPlus(new WDChaineU("http://srv")).getString());
		assertEquals("http://srv", new WDChaineOptionnelle("http://").opPlus(new WDChaineU("srv")).getString());
		// nothing is added to an empty string: a server address never set stays empty (Charge_Parametres)
		assertEquals("", new WDChaineOptionnelle("http://").opPlus(new WDChaineU("")).getString());
		assertEquals("x.php", new WDChaineU("").opPlus(new WDChaineOptionnelle("/")).opPlus("x.php").getString());
		assertEquals("< a", new WDChaineU("< ").opPlus(new WDChaineU("a")).getString());
		assertEquals("-7", new WDChaineU("").opPlus("-").opPlus(new WDEntier4(7)).getString());
		assertEquals(5, new WDEntier4(2).opPlus(new WDChaineU("3")).getInt());
		// a number followed by a text that is no number: the notification's "N nouvelles alertes"
		assertEquals("2 nouvelles alertes", new WDEntier4(2).opPlus(" nouvelles alertes").getString());
	}

	@Test
	public void aDateMadeForAMonthIsItsLastDay() {
		WDDate fevrier = DateFormatter.createDate(2024, 2);
		assertEquals("20240229", fevrier.getString());
		assertTrue(fevrier.isValide());
		assertEquals("20230430", DateFormatter.createDate(2023, 4).getString());
	}

	@Test
	public void dateMasksAndCountsKeepTheirUnits() {
		// a single day letter, in either case, is the day's number
		assertEquals("5", DateFormatter.formatDate(new WDDate(2024, 3, 5), "d"));
		// hundredths of a second beyond an int once multiplied, and days
		long epoch = ValueConverter.longToDate(0L, false).getTime();
		assertEquals(3_000_000_000L, ValueConverter.longToDate(300_000_000L, false).getTime() - epoch);
		assertEquals(2 * 86_400_000L, ValueConverter.longToDate(2L, true).getTime() - epoch);
		// a wait's duration is read in hundredths of a second, as a plain number of them is
		assertEquals(150, ValueConverter.getIntValue(new WDDuree(1500), DateTimeUnit.HUNDREDTHS));
	}

	@Test
	public void theUnallocatedPlaceholderReadsEmptyAndRefusesWrites() {
		WDObjet global = WDVarNonAllouee.ref;
		assertEquals("", global.getString());
		assertThrows(RuntimeException.class, () -> global.setValeur("x"));
		assertEquals("", WDVarNonAllouee.ref.getString());
	}
}
