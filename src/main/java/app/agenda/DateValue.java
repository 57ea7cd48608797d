/*
 * Captures a Date's calendar fields at construction and formats them as text. The static block
 * builds patterns, and format uses patterns[0] as the DecimalFormat pattern for every field except
 * the year. format writes year, month and day with a date separator, then, when withTime is set,
 * hour, minute and second with a time separator. alternateSeparators chooses both separators.
 */
package app.agenda;

import util.text.StringDecoder;

import app.convert.ValueConverter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public final class DateValue
{
  public static final String[] patterns;
  
  static
  {
    Pattern.compile(xorChars(keyedChars("")));
    patterns = new String[] { xorChars(keyedChars("")), xorChars(keyedChars("")) };
  }
  
  public final int year;
  
  public final int month;
  
  public final int day;
  
  public final int hour;
  
  public final int minute;
  
  public final int second;
  
  public final boolean suffixed;
  
  /**
   * Reads YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. MONTH is zero-based, hence
   * the plus one, so March is stored as 3. This constructor always leaves suffixed false.
   */
  public DateValue(Date value)
  {
    Calendar calendar = ValueConverter.getCalendar();
    calendar.setTime(value);
    year = calendar.get(1);
    month = (1 + calendar.get(2));
    day = calendar.get(5);
    hour = calendar.get(11);
    minute = calendar.get(12);
    second = calendar.get(13);
    suffixed = false;
  }
  
  public static char[] keyedChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1)
    {
      int i = 0;
      chars[i] = ((char)(chars[i] ^ ']'));
    }
    return chars;
  }
  
  public static String xorChars(char[] chars)
  {
    int i = chars.length;
    int j = 0;
    while (i > j)
    {
      chars[j] = ((char)(chars[j] ^ "*[=1]"
        .charAt(j % 5)));
      j++;
    }
    return StringDecoder.decode(chars);
  }
  
  public String format(boolean withTime, boolean alternateSeparators)
  {
    // A new DecimalFormat is built on every call, and the year is appended raw rather than through
    // it.
    NumberFormat numberFormat = new DecimalFormat(patterns[0]);
    String suffix = "";
    String dateSeparator;
    if (alternateSeparators) {
      dateSeparator = "";
    } else {
      dateSeparator = "";
    }
    String timeSeparator;
    if (alternateSeparators) {
      timeSeparator = "";
    } else {
      timeSeparator = "";
    }
    // The suffix is appended only after the time part, so it never appears when withTime is false.
    if (suffixed) {
      suffix = "";
    }
    StringBuilder builder = new StringBuilder().append(year).append(dateSeparator).append(numberFormat.format(month)).append(dateSeparator).append(numberFormat.format(day));
    if (withTime) {
      builder.append("").append(numberFormat.format(hour)).append(timeSeparator).append(numberFormat.format(minute)).append(timeSeparator).append(numberFormat.format(second)).append(suffix);
    }
    return builder.toString();
  }
  
  @Override
  public String toString()
  {
    return format(true, false);
  }
}
