/*
 * Holds rule parts in public mutable fields and writes them out in toString as one string of
 * semicolon-separated parts, each a prefix from keys followed by its value. List parts go through
 * join, until goes through DateValue.format, and byDay items are written as an optional rank
 * followed by the kind's code. keys is filled when the class loads by passing each string through
 * keyedChars and then xorChars.
 */
package app.agenda;

import util.text.StringDecoder;


import java.util.Iterator;
import java.util.List;

public final class CalendarEntry
{
  /**
   * toString picks each field's prefix by a fixed index, so reordering or shortening this array
   * changes the output or makes it fail.
   */
  public static final String[] keys = { xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")),
      xorChars(keyedChars("")) };
  /**
   * Defaults to PUBLIC. This part is the only one written without a leading semicolon, so setting
   * type to null makes the output start with a semicolon.
   */
  public ClassType type = ClassType.PUBLIC;
  
  public Integer interval = Integer.valueOf(1);
  
  public Integer count = null;
  
  public DateValue until = null;
  
  public List<Integer> bySecond = null;
  
  public List<Integer> byMinute = null;
  
  public List<Integer> byHour = null;
  
  public List<Integer> byMonthDay = null;
  
  public List<Integer> byYearDay = null;
  
  public List<Integer> byWeekNo = null;
  
  public List<Integer> byMonth = null;
  
  public List<Integer> bySetPos = null;
  
  public List<RankedValue> byDay = null;
  
  /**
   * Returns "" for a null or empty list; otherwise it joins each item's toString with commas, so
   * [1, 15] gives "1,15".
   */
  public final String join(List list)
  {
    int size;
    if (list != null) {
      size = list.size();
    } else {
      size = 0;
    }
    if (size == 0) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      Object item = iterator.next();
      if (builder.length() > 0) {
        builder.append(',');
      }
      builder.append(item.toString());
    }
    return builder.toString();
  }
  
  /**
   * Only a one-char input is changed, by XOR with a fixed constant; inputs of any other length are
   * returned as they are.
   */
  public static char[] keyedChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1)
    {
      int n = 0;
      chars[n] = ((char)(chars[n] ^ 'z'));
    }
    return chars;
  }
  
  /**
   * XORs each char in place with a key that repeats by index mod 5, so index 7 uses key char 2,
   * and then decodes the result through StringDecoder.
   */
  public static String xorChars(char[] chars)
  {
    int n = chars.length;
    int i1 = 0;
    while (n > i1)
    {
      chars[i1] = ((char)(chars[i1] ^ "Sf $z"
        .charAt(i1 % 5)));
      i1++;
    }
    return StringDecoder.decode(chars);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (type != null)
    {
      builder.append(keys[10]);
      builder.append(type.name());
    }
    // When both until and count are set, until wins and count is not written; until is written
    // with time and with the default separators.
    if (until != null)
    {
      builder.append(';');
      builder.append(keys[5]);
      builder.append(until.format(true, false));
    }
    else if (count != null)
    {
      builder.append(';');
      builder.append(keys[2]);
      builder.append(count);
    }
    if (interval != null)
    {
      builder.append(';');
      builder.append(keys[9]);
      builder.append(interval);
    }
    // A list that is set but empty still writes its prefix with nothing after it, because only
    // null is checked here.
    if (byYearDay != null)
    {
      builder.append(';');
      builder.append(keys[3]);
      builder.append(join(byYearDay));
    }
    if (byHour != null)
    {
      builder.append(';');
      builder.append(keys[7]);
      builder.append(join(byHour));
    }
    if (byMinute != null)
    {
      builder.append(';');
      builder.append(keys[1]);
      builder.append(join(byMinute));
    }
    if (bySecond != null)
    {
      builder.append(';');
      builder.append(keys[8]);
      builder.append(join(bySecond));
    }
    if (byMonth != null)
    {
      builder.append(';');
      builder.append(keys[4]);
      builder.append(join(byMonth));
    }
    if (byMonthDay != null)
    {
      builder.append(';');
      builder.append(keys[13]);
      builder.append(join(byMonthDay));
    }
    if (bySetPos != null)
    {
      builder.append(';');
      builder.append(keys[12]);
      builder.append(join(bySetPos));
    }
    if (byWeekNo != null)
    {
      builder.append(';');
      builder.append(keys[11]);
      builder.append(join(byWeekNo));
    }
    // Unlike the other lists, byDay is also skipped when it is empty, not only when it is null.
    if ((byDay != null) && (!byDay.isEmpty()))
    {
      builder.append(';');
      builder.append(keys[6]);
      int n = 0;
      Iterator iterator = byDay.iterator();
      while (iterator.hasNext())
      {
        RankedValue entry = (RankedValue)iterator.next();
        if (n > 0) {
          builder.append(',');
        }
        String code = entry.kind.code;
        Integer rank = entry.rank;
        String text = code;
        if (rank != null) {
          // This uses kind.code, not the kind name that RankedValue.toString uses; a rank of 2
          // gives "2" before the code.
          text = rank.toString() + code;
        }
        builder.append(text);
        n++;
      }
    }
    return builder.toString();
  }
}
