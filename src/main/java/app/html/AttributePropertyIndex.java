/*
 * Static table mapping each EWDPropriete ordinal to an attribute-property code: PROP_NOM gets 1,
 * PROP_VALEUR 2, PROP_EXISTE 3, and every other constant 0.
 */
package app.html;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class AttributePropertyIndex
{
  public static final  int[] propertyIndex=new int[EWDPropriete.values().length];
  static
  {
    // Each constant sits in its own try, so a constant missing at run time (NoSuchFieldError)
    // leaves only its own slot at 0.
    try
    {
      propertyIndex[EWDPropriete.PROP_NOM.ordinal()]=1;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_VALEUR.ordinal()]=2;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_EXISTE.ordinal()]=3;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
  }
}
