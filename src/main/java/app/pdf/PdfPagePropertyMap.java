/*
 * Table from EWDPropriete ordinal to a case number, 1 to 4, for four properties, with 0 for the
 * rest. A constant missing at run time is skipped by its own NoSuchFieldError catch.
 */
package app.pdf;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PdfPagePropertyMap
{
  public static final int[] switchMap;
  
  static
  {
    switchMap = new int[EWDPropriete.values().length];
    try
    {
      switchMap[EWDPropriete.PROP_LARGEUR.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_HAUTEUR.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_ORIENTATION.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_ELEMENTTEXTE.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
