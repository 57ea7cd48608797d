/*
 * Checks the app's phone formatting procedure on three inputs after the app has been started
 * through StartAppTest.demarrer.
 */
package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The string functions the phone formatting rests on (Remplace, SansEspace, Taille, Milieu...), through the app's
 * own procedure once the app has started (the protocol's encodings and reply reading: ProtocolRulesTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFunctionsTest {

   private static WDChaineU s(String texte) {
      // Wraps a Java string in the WD string type the procedure takes.
      return new WDChaineU(texte);
   }

   @Test
   public void appProceduresFormatPhones() throws Exception {
      // The window it returns is not used; only the start matters.
      StartAppTest.demarrer();
      // Spaces, dashes and slashes are dropped, and ten digits come back in pairs joined by dots.
      assertEquals("06.12.34.56.78", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s(" 06 12-34/56.78 ")).getString());
      assertEquals("0033 6 12.34.56.78", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s("+(0033) 6:12;34 56 78")).getString());
      // With fewer digits the number comes back as digits only.
      assertEquals("3361234", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s("+33 6 12 34")).getString());
   }
}
