/*
 * List value of strings with no members of its own. Loading the class XOR-transforms a char array
 * and registers it with StringDecoder.
 */
package app.agenda;

import util.text.StringDecoder;


public abstract class StringListValue
  extends ListValue<String>
{
  static
  {
    char[] chars = "".toCharArray();
    int i = chars.length;
    int j = 0;
    if (i == 1)
    {
      chars[0] = ((char)(chars[0] ^ 0x1E));
    }
    int k = chars.length;
    while (k > j)
    {
      chars[j] = ((char)(chars[j] ^ "t\033\025]\036".charAt(j % 5)));
      j++;
    }
    StringDecoder.register(chars);
  }
}
