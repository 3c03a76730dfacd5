/*
 * Static helpers turn epoch milliseconds into display strings, using formats from Dates for the
 * default or a given locale. formatRelative chooses the format by comparing the year with today's.
 * formatWithWrappers and formatYearLabel place the result, or a year, into format strings fetched
 * from a Context.
 */
package o;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DateFormats {

  static String formatDate(long dateMillis) {
    return Dates.getDateFormat(Locale.getDefault()).format(new Date(dateMillis));
  }

  static String formatDateDefault(long dateMillis) {
    return formatDateForLocale(dateMillis,Locale.getDefault());
  }

  static String formatDateForLocale(long dateMillis,Locale locale) {
    return Dates.getShortDateFormat(locale).format(new Date(dateMillis));
  }

  static String formatTimeDefault(long dateMillis) {
    return formatTime(dateMillis,Locale.getDefault());
  }

  static String formatTime(long dateMillis,Locale locale) {
    return Dates.getFullDateFormat(locale).format(new Date(dateMillis));
  }

  static String formatRelative(long time) {
    // Dates in the current year use getShortDateFormat; other years use getFullDateFormat through
    // formatTimeDefault.
    if (isSameYear(time)) {
      return formatDateDefault(time);
    }
    return formatTimeDefault(time);
  }

  private static boolean isSameYear(long time) {
    Calendar now = Dates.getTodayCalendar();
    Calendar date = Dates.getCalendar();
    date.setTimeInMillis(time);
    // Only the YEAR fields are compared; month and day play no part.
    return now.get(Calendar.YEAR) == date.get(Calendar.YEAR);
  }

  static String formatWithWrappers(
      Context context,
      long milliseconds,
      boolean wrapInPressedStyle,
      boolean keepContentDescriptionInvisible,
      boolean isClickable) {
    String timeString = formatRelative(milliseconds);
    // The pressed-style wrap is applied first, so the later formats receive the already wrapped
    // string.
    if (wrapInPressedStyle) {
      timeString =
          String.format(
              context.getString(DateResources.Strings.pressedStyleFormat),
              timeString);
    }
    // The invisible description takes precedence: when it is set, isClickable is not checked.
    if (keepContentDescriptionInvisible) {
      return String.format(
          context.getString(DateResources.Strings.invisibleDescriptionFormat),
          timeString);
    }
    if (isClickable) {
      return String.format(
          context.getString(DateResources.Strings.clickableFormat),
          timeString);
    }
    return timeString;
  }

  static String formatYearLabel(Context context, int year) {
    // Chooses between two format strings, and each gets the year as its only argument.
    if (Dates.getTodayCalendar().get(Calendar.YEAR) == year) {
      return String.format(
          context.getString(DateResources.Strings.currentYearFormat),
          year);
    } else {
      return String.format(
          context.getString(DateResources.Strings.otherYearFormat),
          year);
    }
  }
}
