package fr.prisalor.woappels;

import static org.junit.Assert.assertEquals;

import app.bridge.StringFunctions;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The string functions the app's server exchanges rest on (ExtraitChaîne, Remplace, SansEspace, Taille, Milieu, Asc,
 * Caract, NumériqueVersChaîne, Val, Minuscule), through the app's own procedures once the app has started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFunctionsTest {

   private static WDChaineU s(String texte) {
      return new WDChaineU(texte);
   }

   @Test
   public void serverRepliesAreCutIntoLinesAndFieldsUntilEot() throws Exception {
      WDChaineU reponse = s("1###EOC###abc###EOC######EOL###0###EOC###Erreur");
      WDChaineU ligne = s(StringFunctions.applyWithValue(reponse, 1, s("###EOL###")).getString());
      assertEquals("1", StringFunctions.applyWithValue(ligne, 1, s("###EOC###")).getString());
      assertEquals("abc", StringFunctions.applyWithValue(ligne, 2, s("###EOC###")).getString());
      assertEquals("", StringFunctions.applyWithValue(ligne, 3, s("###EOC###")).getString());
      assertEquals("\u0004", StringFunctions.applyWithValue(ligne, 4, s("###EOC###")).getString());
      assertEquals("0###EOC###Erreur", StringFunctions.applyWithValue(reponse, 2, s("###EOL###")).getString());
      assertEquals("\u0004", StringFunctions.applyWithValue(reponse, 3, s("###EOL###")).getString());
   }

   @Test
   public void appProceduresFormatPhonesAndEncodeFieldsAsTheProtocolSays() throws Exception {
      StartAppTest.demarrer();
      assertEquals("06.12.34.56.78", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s(" 06 12-34/56.78 ")).getString());
      assertEquals("0033 6 12.34.56.78", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s("+(0033) 6:12;34 56 78")).getString());
      assertEquals("3361234", GWDCPProceduresGlobales.fWD_telephone_Base_Vers_Chaine(s("+33 6 12 34")).getString());

      // hex(s): %02X of each character code; unhex gives the text back
      assertEquals("576F20E9", GWDCPProceduresGlobales.fWD_synchro_Data_Encode(s("Wo é")).getString());
      assertEquals("Wo é", GWDCPProceduresGlobales.fWD_synchro_Data_Decode(s("576F20E9")).getString());
      // crypt(s, key): %02X of (code + key code) & 0xFF, the key cycling
      assertEquals("ACAD01", GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(s("AB\u0096"), s("k")).getString());
      // md5key(s): lower-case hex MD5
      assertEquals("900150983cd24fb0d6963f7d28e17f72", GWDCPProceduresGlobales.fWD_synchro_Donne_MD5(s("abc")).getString());
   }
}
