package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.datetime.Instant

/**
 * Date formatting and parsing helpers.
 */
object DateUtils {

    /**
     * Formats these epoch milliseconds with [pattern] in the GMT time zone.
     */
    fun Long.formatDate(pattern: String): String {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // month and day names independent of the device locale.
        val sdf: SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(Date(this))
    }

    /**
     * Parses this string with [pattern]; the time zone is set to GMT when [identifyByGmt] is true.
     */
    fun String.parseInstant(
        pattern: String,
        identifyByGmt: Boolean
    ): Instant {
        val sdf: SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)
        if (identifyByGmt) {
            sdf.timeZone = TimeZone.getTimeZone("GMT")
        }

        // Throws ParseException when the start of the string does not match the pattern. Without
        // the GMT flag, zone-less input is read in the default time zone.
        val date: Date? = sdf.parse(this)
        val time: Long? = if (date != null) date.time else null

        return Instant.fromEpochMilliseconds(time.orZero())
    }
}
