/*
 * Marker property type for WDICalendar.Organizer. When the class loads, it XOR-transforms a char
 * array with a repeating five-char key and registers the result with StringDecoder.
 */
package app.agenda;

import util.text.StringDecoder;


import fr.pcsoft.wdjava.agenda.WDICalendar;

public final class OrganizerProperty
  implements CalendarPropertyType<WDICalendar.Organizer>
{
  static
  {
    char[] chars = "".toCharArray();
    int i = chars.length;
    int j = 0;
    if (i == 1)
    {
      chars[0] = ((char)(chars[0] ^ 'X'));
    }
    int k = chars.length;
    while (k > j)
    {
      chars[j] = ((char)(chars[j] ^ "CD]cX".charAt(j % 5)));
      j++;
    }
    StringDecoder.register(chars);
  }
}
