package fr.prisalor.woappels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.background.task.HexCodec;
import app.bridge.StringFunctions;
import app.http.transfer.HttpTransfer;
import app.session.AppSessionManager;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.prisalor.woappels.wdgen.GWDCPProceduresGlobales;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The encodings and the reply reading every online job rests on (the app's global procedures and the runtime
 * functions they call), with the values the server side expects.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolRulesTest {
   // the separators the project declares (tsepligne, tsepchamp)
   private static final WDChaineU LIGNE = new WDChaineU("###EOL###");
   private static final WDChaineU CHAMP = new WDChaineU("###EOC###");

   @Before
   public void creerProjet() {
      AppSessionManager.instance.createProject(false);
   }

   @Test
   public void hexEncodingWritesTwoDigitsPerCodeAndDecodesBack() {
      WDChaineU texte = new WDChaineU("Wo é/1");
      String hex = GWDCPProceduresGlobales.fWD_synchro_Data_Encode(texte).getString();
      assertEquals("576F20E92F31", hex);
      assertEquals("Wo é/1", GWDCPProceduresGlobales.fWD_synchro_Data_Decode(new WDChaineU(hex)).getString());
   }

   @Test
   public void keyedEncodingAddsTheKeyCharacterModulo256() {
      // 'j' + 'Y' = 0xC3 ...; 0xFF + 'Y' wraps to 0x58; a key shorter than the text cycles ('A' + 'Y' = 0x9A)
      assertEquals("C3B3CAC2CEC5B9", GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(new WDChaineU("jdupont"), new WDChaineU("YOUR_WEB_PASSWORD")).getString());
      assertEquals("589A", GWDCPProceduresGlobales.fWD_synchro_Data_Encode_Crypte(new WDChaineU("\u00ffA"), new WDChaineU("Y")).getString());
   }

   @Test
   public void md5KeyIsTheLowerCaseHexDigest() {
      assertEquals("900150983cd24fb0d6963f7d28e17f72", GWDCPProceduresGlobales.fWD_synchro_Donne_MD5(new WDChaineU("abc")).getString());
   }

   @Test
   public void replyFieldsAreReadOneBasedAndEndWithEotAndUrlJoinsAddOneSlash() {
      WDChaineU reponse = new WDChaineU("1###EOC###2###EOC###x###EOL###1###EOC###3###EOL###");
      WDChaineU ligne = new WDChaineU(StringFunctions.applyWithValue(reponse, 2, LIGNE).getString());
      assertEquals("1###EOC###3", ligne.getString());
      assertEquals("3", StringFunctions.applyWithValue(ligne, 2, CHAMP).getString());
      assertEquals("", StringFunctions.applyWithValue(reponse, 3, LIGNE).getString());
      assertEquals("\u0004", StringFunctions.applyWithValue(reponse, 4, LIGNE).getString());

      assertEquals("http://h/a/b.php", new WDChaineU("http://h/a").opPlus(new WDChaineOptionnelle("/")).opPlus("b.php").getString());
      assertEquals("http://h/a/b.php", new WDChaineU("http://h/a/").opPlus(new WDChaineOptionnelle("/")).opPlus("b.php").getString());
   }

   @Test
   public void hexGroupsEndWithTheLastDigitBeforeATrailingLineBreak() {
      // groups of two bytes, in input order: the last, incomplete group is kept
      assertArrayEquals(new byte[]{1, 2, 3}, HexCodec.decode("0102 03\n", 2, 0x200));
   }

   @Test
   public void anEmptyReplyBodyIsCopiedWithoutWaiting() throws Exception {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // a network stream answers 0 to a read of no byte, and -1 only at its end
      Thread copy = new Thread(() -> {
         try {
            HttpTransfer.copyStream(new BufferedInputStream(new ByteArrayInputStream(new byte[0])), out, 0);
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      });
      copy.setDaemon(true);
      copy.start();
      copy.join(10000);
      assertFalse("the copy of an empty body ends", copy.isAlive());
      assertEquals(0, out.size());
   }
}
