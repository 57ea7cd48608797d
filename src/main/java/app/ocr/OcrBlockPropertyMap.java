/*
 * Table from EWDPropriete ordinal to a case number, 1 to 3, for three properties, with every other
 * property left at 0. Each assignment catches NoSuchFieldError on its own, so a constant that is
 * missing at run time is skipped.
 */
package app.ocr;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class OcrBlockPropertyMap
{
  public static final int[] switchMap;
  
  static
  {
    switchMap = new int[EWDPropriete.values().length];
    try
    {
      switchMap[EWDPropriete.PROP_POLYGONE.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_TEXTE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_INDICECONFIANCE.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
