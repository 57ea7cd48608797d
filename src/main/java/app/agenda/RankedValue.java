/*
 * Pairs an optional rank with a ValueKind; toString writes the rank before the kind's name, or the
 * name alone when rank is null.
 */
package app.agenda;

public class RankedValue
{
  public Integer rank;
  
  public ValueKind kind;
  
  @Override
  public String toString()
  {
    Integer currentRank = rank;
    if (currentRank != null) {
      return currentRank.toString() + kind.name();
    }
    return kind.name();
  }
}
