/*
 * Starts a project session from configuration once, then guards windows that belong to another
 * project. initializeProjet checks the mode, loads the project class by reflection, confirms the
 * session knows that class and may run a hook on a named procedure collection. It then passes
 * MAIN-config values to one collection call and, if an EXTRA flag is set, to a second. started
 * stops repeat starts, and enabled, read during start, gates checkProjetOpen. findOpenProjet picks
 * the loaded project of exactly that class, and applyGpwStates copies name and state pairs from a
 * collection call into a window's fields.
 */
package app.project;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.check.Check;
import app.convert.ValueConverter;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.session.BaseManager;
import app.session.ConfigFile;
import app.session.ConfigLoader;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.lang.reflect.Method;

public class ProjectInitializer implements ProjectTask
{
  /**
   * Holds 29 entries, indices 0 to 28, each built once at class load; the code reads them only by
   * fixed index.
   */
  public static final String[] lookupStrings = {decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    };
  /**
   * Set true inside initializeProjet before the collection calls, and never reset in this class.
   */
  public static boolean started = false;
  /**
   * Stays false until initializeProjet reads it from MAIN config, so checkProjetOpen does nothing
   * before a start.
   */
  public static boolean enabled = false;

  public ProjectInitializer()
  {
  }

  public static void checkProjetOpen(WDFenetre f) throws GeoException
  {
    if(!enabled)
      return;

    // This is a reference comparison. A window of the open project passes at once, and it also
    // passes when both sides are null.
    if (f.getProjet()==findOpenProjet())
      return;

    final String s = f.getName();
    // The collection call decides for any other window; a false result throws a GeoException
    // naming the window.
    if (!GeoCollectionCalls.callWithPairAlt(new WDChaine(s),new WDChaine()).getBoolean())
      throw new GeoException(Messages.getFormattedString(lookupStrings[25],s));
  }

  /**
   * Starts the project session once from the configuration; fails if it could not be started.
   */
  public static void initializeProjet() throws GeoException
  {
    // Once started is true, later calls return here without touching config or the session.
    if(started)
      return;

    // Each nested check must hold for started to become true; failing any of them skips straight
    // to the final throw.
    if (isModeActive())
    {
      final Class<WDProjet> pc = findProjetClass();
      if (pc != null)
      {
        if (AppSessionManager.instance.hasProjectClass(pc))
        {
          if (hasAlternateMode())
          {
            final WDCollProc c = AppSessionManager.instance.project.getCollectionByName(lookupStrings[20]);
            if(c!=null)
            {
              try
              {
                // The method is looked up on the collection's runtime class and invoked with a
                // null receiver, so only a static no-argument method can run. Any failure is
                // printed and the start goes on.
                final Method m = c.getClass().getMethod(lookupStrings[9]);
                m.setAccessible(true);
                m.invoke(null);
              }
              catch(final Exception e)
              {
                e.printStackTrace();
              }
            }
          }
          // Set before the collection calls, so an exception escaping them still leaves started
          // true and later calls return early.
          started = true;

          final BaseManager sm = AppSessionManager.instance;

          final String s1 = ConfigLoader.getString(ConfigFile.MAIN,lookupStrings[4],"");
          final String s2 = ConfigLoader.getString(ConfigFile.MAIN,lookupStrings[8],"");
          final String path = WDContexte.compact(ConfigLoader.getString(ConfigFile.MAIN,lookupStrings[14],""));
          String s3 = ConfigLoader.getString(ConfigFile.MAIN,lookupStrings[7],"");
          // The suffix is appended when the session reports ready or the USER flag is set;
          // otherwise s3 stays the MAIN value as read.
          if(sm.isReady() || ConfigLoader.getBoolean(ConfigFile.USER,lookupStrings[12],false))
            s3 += lookupStrings[5];
          // Defaults when keys are absent: b2 true, i1 1, i2 0, b3 false, and empty strings for
          // the text values.
          final boolean b2 = ConfigLoader.getBoolean(ConfigFile.MAIN,lookupStrings[11],true);
          final int i1 = ConfigLoader.getInt(ConfigFile.MAIN,lookupStrings[2],1);
          final int i2 = ConfigLoader.getInt(ConfigFile.MAIN,lookupStrings[19],0);
          final boolean b3 = ConfigLoader.getBoolean(ConfigFile.MAIN,lookupStrings[13],false);

          // Arguments go in this fixed order: three strings, the possibly suffixed s3, a boolean,
          // two ints, then a boolean.
          GeoCollectionCalls.invokeCollection(lookupStrings[6],
              new WDChaine(s1),
              new WDChaine(s2),
              new WDChaine(path),
              new WDChaine(s3),
              new WDBooleen(b2),
              new WDEntier4(i1),
              new WDEntier4(i2),
              new WDBooleen(b3));

          // Read only after the first call, so enabled reflects MAIN config at start time.
          enabled = ConfigLoader.getBoolean(ConfigFile.MAIN,lookupStrings[18],false);

          // The second call runs only when this EXTRA flag is true; its four values default to 0
          // and false.
          if(ConfigLoader.getBoolean(ConfigFile.EXTRA,lookupStrings[3],false))
          {
            final int t = ConfigLoader.getInt(ConfigFile.EXTRA,lookupStrings[0],0);
            final boolean q = ConfigLoader.getBoolean(ConfigFile.EXTRA,lookupStrings[16],false);
            final boolean a = ConfigLoader.getBoolean(ConfigFile.EXTRA,lookupStrings[1],false);
            final boolean s = ConfigLoader.getBoolean(ConfigFile.EXTRA,lookupStrings[17],false);
            GeoCollectionCalls.invokeCollection(lookupStrings[10],
                new WDEntier4(t),
                new WDBooleen(q),
                new WDBooleen(a),
                new WDBooleen(s));
          }
        }
      }
    }

    // Reached with started false when the mode is off, the class is not found or the session lacks
    // the class.
    if (!started)
      throw new GeoException(Messages.getFormattedString(lookupStrings[15]));
  }

  public static WDProjet findOpenProjet()
  {
    final BaseManager sm = AppSessionManager.instance;
    final Class<WDProjet> c = findProjetClass();
    // A null project list gives null. A null class from findProjetClass matches nothing, since
    // getClass never returns null. Example: with loaded projects of classes A and B and c equal to
    // B, the B instance is returned; a subclass of B would not match.
    if (sm.projets!=null)
    {
      for(final WDProjet p:sm.projets)
      {
        if (p.getClass()==c)
          return p;
      }
    }
    return null;
  }

  /**
   * Applies the GPW states returned by the project procedure to the window's direct children.
   */
  public static void applyGpwStates(WDChamp f)
  {
    if(!isModeActive())
      return;

    // f must be a WDFenetre for this cast; windows of the open project are skipped.
    if (((WDFenetre) f).getProjet()==findOpenProjet())
      return;

    try
    {
      final String msg = lookupStrings[23];
      // When Check.level is above 0, lookupStrings[23] is shown before any states are read.
      if (Check.level>0 && f instanceof WDFenetre)
        Check.showError(msg);

      final WDChaine tmp = new WDChaine();
      // The first call passes the window name; each later call passes tmp twice, and the loop ends
      // on the first empty string.
      WDObjet o = GeoCollectionCalls.callWithPair(new WDChaine(f.getName()),tmp);
      while(true)
      {
        final String s = o.getString();
        if (StringUtils.isEmpty(s))
          break;
        final int pos = s.indexOf("\t");
        // The tab needs at least one char on each side. "Btn\t2" gives field Btn and state 2,
        // while "\t2", "Btn\t" and a line with no tab are skipped.
        if ((pos>0)&&(pos<s.length()-1))
        {
          final String name = s.substring(0,pos);
          final int state = ValueConverter.parseInt(s.substring(pos+1));
          final WDChamp c = ((WDFenetre)f).getChamp(name);
          // A missing field is reported by Check.assertNotNull and then skipped by the null test.
          Check.assertNotNull(c,lookupStrings[22]);
          if (c!=null)
            c.setGPWState(state);
        }
        o = GeoCollectionCalls.callWithPair(tmp,tmp);
      }
    }
    catch(final GeoException e)
    {
      // A GeoException from the calls is reported with its message; fields set before it keep
      // their new states.
      WDErreurManager.a(0,Messages.getFormattedString(lookupStrings[24]),e.getMessage());
      throw null;
    }
  }

  /**
   * Loads the project class, trying a second name if the first one is missing.
   */
  public static Class<WDProjet> findProjetClass()
  {
    Class<WDProjet> result=null;
    try
    {
      // Class.forName also initializes the class it loads; the second name is tried only on
      // ClassNotFoundException.
      result = (Class<WDProjet>)Class.forName(lookupStrings[27]);
    }
    catch(final ClassNotFoundException e)
    {
      try
      {
        result = (Class<WDProjet>)Class.forName(lookupStrings[28]);
      }
      catch(final ClassNotFoundException e2)
      {
        // When both names fail, only the first exception is logged and null is returned.
        Check.logError(lookupStrings[26],e);
      }
    }
    return result;
  }

  public static String decodeLookup(char[] tocrypt)
  {
    // Uses the same in-place XOR scheme as HtmlContainer.decodeLookup but with its own five-entry
    // key, so the two tables cannot be swapped.
    for (int i=0,len=tocrypt.length; len>i; ++i)
      tocrypt[i]^=((i%5)==0 ? 0x6c:
                   ((i%5)==1 ? 0x01:
                    ((i%5)==2 ? 0x4a:
                     ((i%5)==3 ? 0x7e:0x23))));
    return StringDecoder.fromChars(tocrypt);
  }

  public static char[] prepareChars(String s)
  {
    final char[] chars = s.toCharArray();
    // Single-char inputs get an extra XOR with 0x23 before decoding; other lengths pass through.
    if (chars.length == 1)
      chars[0]^=0x23;
    return chars;
  }

  public static boolean hasAlternateMode()
  {
    // With the key absent, the default 4 makes this false; mode 3 or 5 gives true and any other
    // value false.
    final int mode = ConfigLoader.getInt(ConfigFile.MAIN,lookupStrings[21],4);
    return (mode==3) || (mode==5);
  }

  public static boolean isModeActive()
  {
    // Any nonzero mode counts as active; the absent-key default here is 0, unlike 4 in
    // hasAlternateMode.
    return ConfigLoader.getInt(ConfigFile.MAIN,lookupStrings[21],0)!=0;
  }
}
