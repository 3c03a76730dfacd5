/*
 * Date helpers for hour, month, today and last-week checks. monthIndex and isWithinLastWeek both
 * overwrite the shared calendar field, so their results rely on no other call changing it while
 * they run.
 */
package o

import android.icu.text.SimpleDateFormat
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant

object DateHelper {
    private val calendar = Calendar.getInstance()
    private val compareCalendar = Calendar.getInstance()

    fun currentHour() = SimpleDateFormat("HH", Locale.getDefault()).format(Date()).toInt()

    // Counts months since year zero so that two dates can be compared by month.
    fun monthIndex(epchMillis: Long?): Long {
        // A null value counts as epoch 0. For example, March 2024 gives 2 + 2024 * 12 = 24290.
        calendar.timeInMillis = epchMillis ?: 0L
        return calendar.get(Calendar.MONTH).toLong() + (calendar.get(Calendar.YEAR) * 12L)
    }

    fun isToday(date: Date?): Boolean {
        if (date == null) return false
        return DateUtils.isToday(date.time)
    }

    fun isWithinLastWeek(epochMillis: Long?): Boolean {
        if (epochMillis == null) return false
        calendar.timeInMillis = epochMillis!!
        compareCalendar.time = Date()
        // The cutoff is exactly seven days before now, time of day included, and the check passes
        // only for moments strictly after it.
        compareCalendar.add(Calendar.DATE, -7)
        return calendar.after(compareCalendar)
    }

    fun Instant.toDate() = Date(toEpochMilliseconds())

    /** The instant as a date (app.ExpiryInfoView). */
    fun formatDate(instant: Instant): Date = instant.toDate()
}
