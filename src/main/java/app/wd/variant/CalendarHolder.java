/*
 * Shares one GregorianCalendar from ValueConverter.getCalendar as an interface constant.
 */
package app.wd.variant;

import app.convert.ValueConverter;

import java.util.GregorianCalendar;

public interface CalendarHolder {
    final GregorianCalendar calendar = ValueConverter.getCalendar();
}
