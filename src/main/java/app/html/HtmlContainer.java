/*
 * Base for HTML wrappers that own child nodes. It lazily builds the two child collections and maps
 * the two child properties through ChildPropertyIndex. A lookup by name tries a native child
 * search first, then a fixed message key, then property accessors. release frees the native handle
 * and drops both collections, so the getters rebuild them on next use. Error text comes from msgs,
 * formatted through Messages and reported through WDErreurManager.
 */
package app.html;

import util.text.StringDecoder;

import app.i18n.Messages;
import app.jni.collection.JniCollection;
import app.jni.collection.JniElement;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

/**
 * Common base class for <i>HTML</i> classes which can have children.<br>
 * <br>
 */

public abstract class HtmlContainer extends JniElement
{
  /**
   * Built once at class load. Index 0 reports an unknown property, 1 is the name answered by
   * getValeur, 2 reports an unknown element and is formatted with the name, and 3 reports a
   * read-only property.
   */
  public static final String msgs[] = {
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars("")),
    decodeLookup(prepareChars(""))
  };

  /**
   * Created on first request by the getters and reset to null by release.
   */
  public JniCollection childNodes = null;
  public JniCollection childNodesByName = null;

  public HtmlContainer()
  {
  }

  public HtmlContainer(final long j)
  {
    super(j);
  }

  @Override
  public void release()
  {
    // The handle is released first. Each collection is then released and nulled, so a later getter
    // makes a fresh one instead of handing back a released one.
    releaseHandle();
    if (childNodes!=null)
    {
      childNodes.release();
      childNodes = null;
    }
    if (childNodesByName!=null)
    {
      childNodesByName.release();
      childNodesByName = null;
    }
  }

  public static String decodeLookup(char[] s)
  {
    // XORs each char in place with a key that repeats every five positions, so the caller's array
    // is changed, then builds the String from it.
    for (int i = 0, len = s.length; len > i; i++)
      s[i] = (char) (s[i] ^ ((i % 5) == 0 ? 0x73 : ((i % 5) == 1 ? 0x67 : ((i % 5) == 2 ? 0x0a : ((i % 5) == 3 ? 0x32 : 0x61)))));
    return StringDecoder.fromChars(s);
  }

  public static char[] prepareChars(String s)
  {
    char[] a = s.toCharArray();
    // Only a single-char input gets this extra XOR; empty and longer inputs pass through
    // unchanged.
    if (a.length == 1)
      a[0] ^= 0x61;
    return a;
  }

  @Override
  public int getPropertyCode(final EWDPropriete propertyName)
  {
    // Example: PROP_NOEUDFILS has table code 1 and maps to 0, and PROP_NOEUDFILSPARNOM has code 2
    // and maps to 1. Table code 0 falls through to the error report and returns 0.
    switch(ChildPropertyIndex.propertyIndex[propertyName.ordinal()])
    {
    case 1:
      return 0;

    case 2:
      return 1;
    }

    WDErreurManager.a(Messages.getFormattedString(msgs[0]));
    return 0;
  }

  public final WDHTMLNoeud findNode(final String name)
  {
    WDHTMLNoeud wdhtmlnoeud = null;
    try
    {
      // A returned handle of 0 means there is no child of that name and gives null, just as a
      // WDJNIException does.
      final long h = WDJNIHelper.a(getIdentifiantJNI(),name);
      if (h!=0L)
        wdhtmlnoeud = new WDHTMLNoeud(h);
    }
    catch(WDJNIException ex)
    {
      return null;
    }
    return wdhtmlnoeud;
  }

  public WDObjet getChildNodes()
  {
    // Because creation is lazy, every call returns the same collection until release clears it.
    if (childNodes==null)
      childNodes = new ChildNodes(this);
    return childNodes;
  }

  public WDObjet getChildNodesByName()
  {
    if (childNodesByName==null)
      childNodesByName = new ChildNodesByName(this);
    return childNodesByName;
  }

  @Override
  public WDObjet get(int i)
  {
    // Index access is handed to the child-node collection.
    return getChildNodes().get(i);
  }

  @Override
  public WDObjet getElement(final String name,
                            final boolean throwError)
  {
    // Child nodes come first, so a child whose name matches a property hides that property.
    WDObjet Element = findNode(name);
    if (Element==null)
    {
      // The special key in msgs[1] is checked only when no child matches, and before any property
      // accessor.
      if (name.equals(msgs[1]))
        return getValeur();
      else
      {
        Element = getPropertyAccessor(name);
        // With throwError false, a miss just returns null without a report.
        if ((Element==null)&&(throwError))
          WDErreurManager.a(Messages.getFormattedString(msgs[2],name));
      }
    }
    return Element;
  }

  @Override
  public WDObjet getProp(EWDPropriete propertyName)
  {
    // Codes 1 and 2 return the lazily built collections. Any other property reports msgs[0] and
    // does not return normally.
    switch(ChildPropertyIndex.propertyIndex[propertyName.ordinal()])
    {
    case 1:
      return getChildNodes();

    case 2:
      return getChildNodesByName();

    default:
      WDErreurManager.a(Messages.getFormattedString(msgs[0]));
      break;
    }
    throw null;
  }

  @Override
  public void setProp(EWDPropriete propertyName,
                      WDObjet value)
  {
    // Both child properties are read-only: codes 1 and 2 report msgs[3] and other codes report
    // msgs[0]. Every path then ends in a throw, so setProp never sets anything.
    switch(ChildPropertyIndex.propertyIndex[propertyName.ordinal()])
    {
    case 1:
    case 2:
      WDErreurManager.a(Messages.getFormattedString(msgs[3]));
      break;

    default:
      WDErreurManager.a(Messages.getFormattedString(msgs[0]));
      break;
    }
    throw null;
  }
}
