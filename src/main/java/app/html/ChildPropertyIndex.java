/*
 * Per-ordinal table for HtmlContainer's switches: PROP_NOEUDFILS gets 1, PROP_NOEUDFILSPARNOM gets
 * 2, and any other EWDPropriete gets 0, which those switches treat as unknown.
 */
package app.html;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class ChildPropertyIndex
{
  public static final  int[] propertyIndex=new int[EWDPropriete.values().length];
  static
  {
    // Separate try blocks let one missing constant fail on its own without skipping the other
    // entry.
    try
    {
      propertyIndex[EWDPropriete.PROP_NOEUDFILS.ordinal()]=1;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_NOEUDFILSPARNOM.ordinal()]=2;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
  }
}
