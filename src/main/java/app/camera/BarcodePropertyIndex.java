/*
 * Maps EWDPropriete ordinals to the numbers 1 to 5 for five barcode properties, and every other
 * property stays 0. Each assignment has its own try, so a constant missing at run time
 * (NoSuchFieldError) skips only that entry.
 */
package app.camera;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class BarcodePropertyIndex
{
  /**
   * Its length equals the number of enum constants, so any property's ordinal is a valid index.
   */
  public static final int[] indices = new int[EWDPropriete.values().length];
  static
  {
    try
    {
      indices[EWDPropriete.PROP_TYPECODEBARRES.ordinal()] = 1;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      indices[EWDPropriete.PROP_TYPECONTENU.ordinal()] = 2;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      indices[EWDPropriete.PROP_OPTIONS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      indices[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
    } catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      indices[EWDPropriete.PROP_VALEURBRUTE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored)
    {
    }
  }
}
