package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;

import app.field.datetime.EditorState;
import app.field.datetime.MaskedText;
import app.field.datetime.PatternInputFilter;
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
      return new WDChaineU(texte);
   }

   @Test
   public void appProceduresFormatPhones() throws Exception {
      StartAppTest.demarrer();
      assertEquals("06.12.34.56.78", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s(" 06 12-34/56.78 ")).getString());
      assertEquals("0033 6 12.34.56.78", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s("+(0033) 6:12;34 56 78")).getString());
      assertEquals("3361234", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s("+33 6 12 34")).getString());
   }

   @Test
   public void inputMasksConvertAndPlaceWhatIsTyped() {
      MaskedText masque = new MaskedText();
      masque.pattern = "U#";
      masque.value = "__";
      masque.applyText("b7");
      assertEquals("B7", masque.getValue());

      // a literal of the mask stands between the characters typed on either side of it
      assertEquals("12/3", new PatternInputFilter(new EditorState("99/99")).filter("123", 0, null));
      assertEquals("(12)", new PatternInputFilter(new EditorState("(99)")).filter("12", 0, null));
   }
}
