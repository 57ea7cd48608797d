/*
 * Non-instantiable namespace of the iCalendar types of the agenda export: the calendar and event
 * components, and one subclass per property, each inheriting its storage from the value class of
 * its kind. The property classes add no members of their own, so two properties of the same kind
 * differ only by their Java type. The two components pass the collection of their sub-components,
 * given by the caller, up to ComponentBase. RecurrenceRule alone supplies its own default value, a
 * new CalendarEntry, through createDefault.
 */
package fr.pcsoft.wdjava.agenda;

import app.agenda.CalendarEntry;
import app.agenda.ComponentBase;
import app.agenda.Countable;
import app.agenda.DateValueHolder;
import app.agenda.IntegerValueHolder;
import app.agenda.StringListValue;
import app.agenda.StringValue;
import app.agenda.TitledItem;
import app.agenda.ValueHolder;

/**
 * The iCalendar model of the agenda export: the calendar and its events (components) and the properties they
 * carry, each held in the value class of its kind (text, text list, date, integer, named value, recurrence rule).
 */
public final class WDICalendar {

    private WDICalendar() {
    }

    /** The calendar (VCALENDAR). */
    public static final class ICalendar extends ComponentBase {
        /**
         * The calendar does not create its component collection; it keeps the one the caller
         * passes.
         */
        public ICalendar(Countable components) {
            super(components);
        }
    }

    /** An event (VEVENT). */
    public static final class Event extends ComponentBase {
        public Event(Countable components) {
            super(components);
        }
    }

    /** ATTENDEE: a name and an address. */
    public static final class Attendee extends TitledItem {
    }

    /** ORGANIZER: a name and an address. */
    public static final class Organizer extends TitledItem {
    }

    /** CATEGORIES. */
    public static final class Categories extends StringListValue {
    }

    /** COMMENT. */
    public static final class Comment extends StringValue {
    }

    /** DESCRIPTION. */
    public static final class Description extends StringValue {
    }

    /** LOCATION. */
    public static final class Location extends StringValue {
    }

    /** SUMMARY. */
    public static final class Summary extends StringValue {
    }

    /** UID. */
    public static final class Uid extends StringValue {
    }

    /** PRODID. */
    public static final class ProductId extends StringValue {
    }

    /** TZID. */
    public static final class TimezoneId extends StringValue {
    }

    /** DTSTART. */
    public static final class DateStart extends DateValueHolder {
    }

    /** DTEND. */
    public static final class DateEnd extends DateValueHolder {
    }

    /** DTSTAMP. */
    public static final class DateTimeStamp extends DateValueHolder {
    }

    /** PRIORITY. */
    public static final class Priority extends IntegerValueHolder {
    }

    /** RRULE: the recurrence rule. */
    public static final class RecurrenceRule extends ValueHolder<CalendarEntry> {
        /**
         * Each call returns a new CalendarEntry, so two rules never receive the same default
         * object from here.
         */
        @Override
        public CalendarEntry createDefault() {
            return new CalendarEntry();
        }
    }
}
