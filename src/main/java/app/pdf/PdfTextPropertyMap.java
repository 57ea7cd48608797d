package app.pdf;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Table from EWDPropriete ordinal to a case number, 1 to 7, for seven properties, with 0 for every
 * other one. Each entry has its own NoSuchFieldError catch, so a missing constant does not stop
 * the entries after it.
 */
public class PdfTextPropertyMap
{
  public static final int[] switchMap;
  
  static
  {
    switchMap = new int[EWDPropriete.values().length];
    try
    {
      switchMap[EWDPropriete.PROP_TEXTE.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_X.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_Y.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      // PROP_LARGEUR and PROP_HAUTEUR map to 4 and 5 here but to 1 and 2 in PdfPagePropertyMap, so
      // each switch must read its own table.
      switchMap[EWDPropriete.PROP_LARGEUR.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_HAUTEUR.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_POLICENOM.ordinal()] = 6;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_POLICETAILLE.ordinal()] = 7;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
