/*
 * Table from EWDPropriete ordinal to a case number, 1 to 3, for three properties, with all others
 * at 0. Each assignment is guarded separately by catching NoSuchFieldError, so a constant missing
 * at run time does not stop the later ones.
 */
package app.ocr;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class OcrWordListPropertyMap
{
  public static final int[] switchMap;
  
  static
  {
    switchMap = new int[EWDPropriete.values().length];
    try
    {
      switchMap[EWDPropriete.PROP_LISTEMOT.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_AVECCORRECTEURLINGUISTIQUE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_NOMBREUNIQUEMENT.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
