/*
 * Table from EWDPropriete ordinal to a case number, 1 to 4, for four properties, with 0 for all
 * others. The array covers the whole enum, and each entry catches NoSuchFieldError on its own so
 * one missing constant does not skip the rest.
 */
package app.pdf;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PdfAttachmentPropertyMap
{
  public static final int[] switchMap;
  
  static
  {
    switchMap = new int[EWDPropriete.values().length];
    try
    {
      switchMap[EWDPropriete.PROP_CONTENU.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_NOM.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_DATECREATION.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_DATEMODIFICATION.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
