/*
 * Plain pair of mutable name and value strings, both null until assigned.
 */
package app.agenda;

public final class NamedValue
{
  public String name;
  
  public String value;
}
