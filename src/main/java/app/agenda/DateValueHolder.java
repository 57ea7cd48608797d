/*
 * ValueHolder whose default value is a DateValue of the current time. When the class loads, a char
 * array is XOR-transformed with a repeating five-char key and registered with StringDecoder.
 */
package app.agenda;

import util.text.StringDecoder;


import java.util.Date;

public abstract class DateValueHolder
  extends ValueHolder<DateValue>
{
  static
  {
    char[] chars = "".toCharArray();
    int i = chars.length;
    int j = 0;
    if (i == 1)
    {
      chars[0] = ((char)(chars[0] ^ '5'));
    }
    int k = chars.length;
    while (k > j)
    {
      chars[j] = ((char)(chars[j] ^ "/2l\t5".charAt(j % 5)));
      j++;
    }
    StringDecoder.register(chars);
  }
  
  @Override
  public DateValue createDefault()
  {
    return new DateValue(new Date());
  }
}
