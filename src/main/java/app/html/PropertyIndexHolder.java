/*
 * Allocates one int slot per EWDPropriete constant, all left at 0, with no initializer filling
 * them.
 */
package app.html;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndexHolder
{
  public static final int[] propertyIndex = new int[EWDPropriete.values().length];
}
