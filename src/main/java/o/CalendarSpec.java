package o;

import java.util.Calendar;
import java.util.TimeZone;

class CalendarSpec {
  /**
   * One shared empty instance with no time and no zone. Its calendar holds the current time in the
   * default zone.
   */
  private static final CalendarSpec EMPTY = new CalendarSpec(null, null);
  private final Long timeMillis;
  private final TimeZone timeZone;

  private CalendarSpec(Long timeInMillis, TimeZone timeZone) {
    this.timeMillis = timeInMillis;
    this.timeZone = timeZone;
  }

  static CalendarSpec empty() {
    return EMPTY;
  }

  Calendar toCalendar() {
    // Uses the stored zone; a null zone falls back to the default.
    return toCalendar(timeZone);
  }

  /**
   * @param timeZone A TimeZone that is the source of the indicated date and time, or null to use
   *     the default TimeZone.
   */
  Calendar toCalendar(TimeZone timeZone) {
    Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
    // With no stored time, the calendar keeps the current time taken by getInstance.
    if (timeMillis != null) {
      calendar.setTimeInMillis(timeMillis);
    }
    return calendar;
  }
}
