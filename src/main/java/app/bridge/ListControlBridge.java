/*
 * Static, synchronized entry points that act on a table control passed as a WDObjet: adding an
 * element, clearing the selection and deleting all elements. Each one opens a context from
 * ContextFactory with a labels entry, converts the control to ColumnContext through resolveObject
 * and calls the matching ColumnContext method. It then closes the context with x() in a finally
 * block. The labels are built at class load by decrypt followed by the five-key helper, and
 * resolveObject reports conversion failures through WDErreurManager.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.error.MessageException;
import app.error.ObjectException;
import app.i18n.Messages;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.ui.controls.AttributeControl;
import app.ui.controls.AttributeOwner;
import app.table.model.ColumnAttribute;
import app.table.model.ColumnContext;
import app.ui.mapping.JsonMapper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

/**
 * Classe de pont pour les champs de type table.
 */
public class ListControlBridge
{
   /**
    * Built once at class load. Indexes 4, 18 and 25 name the contexts opened by the bridge
    * methods, and index 5 is the format that resolveObject fills with the parameter number when it
    * reports an error.
    */
   public static final String[] labels = {
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt("")),
         deobfuscateString(decrypt(""))
   };

   /**
    * Ajout d'un élément
    * @param _controle controle
    * @param _wdParamName valeurs de l'élément
    */

   synchronized static public WDEntier4 ajouterElement( WDObjet _controle, WDObjet[] _wdParamName )
   {
      // The second argument 4 goes unchanged to ContextFactory.create; all three bridge methods
      // pass the same value.
      WDContexte context = ContextFactory.create(labels[4], 4);
      try
      {
         // When conversion fails and the error report returns, resolveObject gives null here.
         ColumnContext column = (ColumnContext) resolveObject( _controle, 1, ColumnContext.class );
         // The result of column.ajouterElement is wrapped in a WDEntier4 for the caller.
         return new WDEntier4( column.ajouterElement( _wdParamName ) );
      }
      finally
      {
         // Runs on both normal return and exception, so the context opened on entry is always
         // released.
         context.x();
      }
   }

   /**
    * The given array is changed in place with a key that repeats every five positions (120, 68,
    * 75, 22, 113), and StringDecoder.decode then builds the String. In labels, this runs after
    * decrypt has adjusted one-character inputs.
    */
   public static String deobfuscateString(char[] s) {
      int j = s.length;
      for (int i = 0; j > i; i++) {
         switch (i % 5) {
            case 0: s[i] = (char) (s[i] ^ 120); break;
            case 1: s[i] = (char) (s[i] ^ 68); break;
            case 2: s[i] = (char) (s[i] ^ 75); break;
            case 3: s[i] = (char) (s[i] ^ 22); break;
            default: s[i] = (char) (s[i] ^ 113); break;
         }
      }
      return StringDecoder.decode(s);
   }

   @SuppressWarnings("unchecked")
   public static <T> T resolveObject( WDObjet _controle, int _nParamIndex, Class<T> _clazz )
   {
      // Conversion is delegated to JsonMapper.cast. The two exception types lead to different
      // error texts, and _nParamIndex only feeds the message.
      try
      {
         return (T) JsonMapper.cast(_controle,_clazz);
      }
      catch (MessageException _e)
      {
         // The text of the MessageException is reported as it is, next to the formatted parameter
         // label.
         WDErreurManager.a(0, new String[]{ Messages.getFormattedString( labels[5], String.valueOf(_nParamIndex) ), _e.getMessage() } );
      }
      catch( ObjectException _e )
      {
         // A failed cast gets a fallback only when a WDAttributZR is requested. The control's
         // first attribute is used if the control is an AttributeControl and that attribute is a
         // WDAttributZR.
         if (_clazz == WDAttributZR.class)
         {
            // À défaut, on prend le premier attribut du champ
            AttributeOwner _list = (AttributeControl)_controle.checkType(AttributeControl.class);
            // A null from checkType skips the fallback and goes on to the error report below.
            if (_list != null) {
            ColumnAttribute _obj = _list.getPremierAttribut();
               if(_obj instanceof WDAttributZR)
               {
                  return (T)_obj;
               }
            }
            // Reached when the fallback finds nothing. The code 1015 given to buildMessage differs
            // from the 1014 used for every other target class.
            WDErreurManager.a(0, new String[]{ Messages.getFormattedString( labels[5], String.valueOf(_nParamIndex) ), _e.buildMessage( 1015 ) } );
         }
         else
         {
            WDErreurManager.a(0, new String[]{ Messages.getFormattedString( labels[5], String.valueOf(_nParamIndex) ), _e.buildMessage( 1014 ) } );
         }
      }
      // Reached after any reported error, so callers then receive null.
      return null;
   }

   /**
    * Only a one-character string is changed, XORed with 113, which is the key the labels helper
    * uses at position 4. The array is then passed to that helper.
    */
   public static char[] decrypt(String s) {char[] c = s.toCharArray();
      if (c.length == 1) {
         c[0] = (char) (c[0] ^ 113);
      }
      return c;
   }

   /**
    * Désélection dans la table
    * @param _controle controle
    */

   synchronized static public void clearSelection( WDObjet _controle )
   {
      // labels[25] names this context. The context is closed in finally even if the call on the
      // converted control throws.
      WDContexte context = ContextFactory.create(labels[25], 4);
      try
      {
         ((ColumnContext) resolveObject( _controle, 1, ColumnContext.class ))._tableSelectMoins();
      }
      finally
      {
         context.x();
      }
   }

   /**
    * Suppression de tous les éléments
    * @param _controle controle
    */

   synchronized static public void clearTable( WDObjet _controle )
   {

      // labels[18] names this context. As in the other bridge methods, conversion and the call
      // happen inside the try.
      WDContexte context = ContextFactory.create(labels[18], 4);
      try
      {
         ((ColumnContext) resolveObject( _controle, 1, ColumnContext.class ))._tableSupprimeTout();
      }
      finally
      {
         context.x();
      }
   }
}
