/*
 * Static table that gives eleven node properties the codes 1 to 11, in the order of these blocks
 * from PROP_TEXTE to PROP_ATTRIBUTPARNOM. Every other EWDPropriete ordinal stays 0, meaning it is
 * not a node property. Each entry has its own try, so a constant missing at run time drops only
 * that entry.
 */
package app.html;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NodePropertyIndex
{
  public static final  int[] propertyIndex=new int[EWDPropriete.values().length];
  static
  {
    try
    {
      propertyIndex[EWDPropriete.PROP_TEXTE.ordinal()]=1;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_HTMLEXTERNE.ordinal()]=2;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_HTMLINTERNE.ordinal()]=3;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }

    try
    {
      propertyIndex[EWDPropriete.PROP_TYPE.ordinal()]=4;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_OCCURRENCE.ordinal()]=5;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }

    try
    {
      // PROP_EXISTE gets 6 here but 3 in AttributePropertyIndex; a code only has meaning within
      // its own table.
      propertyIndex[EWDPropriete.PROP_EXISTE.ordinal()]=6;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }

    try
    {
      propertyIndex[EWDPropriete.PROP_NOMBALISE.ordinal()]=7;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_PARENT.ordinal()]=8;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      // Codes 9 to 11 cover the properties that HomonymNodes, Attributes2 and AttributesByName
      // pass to the node's a method.
      propertyIndex[EWDPropriete.PROP_NOEUDHOMONYME.ordinal()]=9;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }

    try
    {
      propertyIndex[EWDPropriete.PROP_ATTRIBUT.ordinal()]=10;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
    try
    {
      propertyIndex[EWDPropriete.PROP_ATTRIBUTPARNOM.ordinal()]=11;
    }
    catch(final NoSuchFieldError nsfe)
    {
    }
  }
}
