/*
 * Table from EWDPropriete ordinal to a case number, 1 to 10, for ten properties, read as a switch
 * key. Each assignment is wrapped in its own NoSuchFieldError catch, so a constant absent at run
 * time leaves only its own entry at 0.
 */
package app.pdf;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PdfDocumentPropertyMap
{
  public static final int[] switchMap;
  
  static
  {
    // Sized to the whole enum so that any property's ordinal is a valid index; entries left unset
    // stay 0, meaning no case.
    switchMap = new int[EWDPropriete.values().length];
    try
    {
      switchMap[EWDPropriete.PROP_VERSIONPDF.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_TITRE.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_AUTEUR.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_MOTCLE.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_GENERATEUR.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      // These two properties get 6 and 7 here but 3 and 4 in PdfAttachmentPropertyMap, so a case
      // number only has meaning within its own table.
      switchMap[EWDPropriete.PROP_DATECREATION.ordinal()] = 6;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_DATEMODIFICATION.ordinal()] = 7;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_VALEUR.ordinal()] = 8;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_PAGE.ordinal()] = 9;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      switchMap[EWDPropriete.PROP_PIECEJOINTE.ordinal()] = 10;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
