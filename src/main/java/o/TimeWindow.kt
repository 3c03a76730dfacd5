/*
 * Optional start and end timestamp bounds that test whether a timestamp falls inside them, and
 * convert to and from a JSON object keyed by start_timestamp and end_timestamp.
 */
package o

import app.JsonConvertible
import com.urbanairship.json.JsonException

internal class TimeWindow constructor(public val startTimestamp: Long?, public val endTimestamp: Long?) : JsonConvertible {

    // True when the timestamp is after the start (exclusive) and not after the end (inclusive); a missing bound is open.
    fun covers(timestamp: Long): Boolean {
        var afterStart = true
        if (startTimestamp != null) {
            // With start 10 and end 20, the timestamp 10 is rejected while 20 is covered.
            afterStart = startTimestamp < timestamp
        }

        var beforeEnd = true
        if (endTimestamp != null) {
            beforeEnd = endTimestamp >= timestamp
        }

        return afterStart && beforeEnd
    }

    override fun toJsonValue(): JsonData {
        return jsonMapOf(START_TIMESTAMP to startTimestamp, END_TIMESTAMP to endTimestamp).toJsonValue()
    }

    companion object {

        private const val START_TIMESTAMP = "start_timestamp"

        private const val END_TIMESTAMP = "end_timestamp"

        @Throws(JsonException::class)
        fun fromJson(jsonValue: JsonObjectMap?): TimeWindow? {
            // A null object gives a null window, not an unbounded one.
            if (jsonValue == null) {
                return null
            }

            // A missing key gives a null, open bound; a present one is read through getLong with
            // 0L as its default.
            return TimeWindow(jsonValue.get(START_TIMESTAMP)?.getLong(0L),
                    jsonValue.get(END_TIMESTAMP)?.getLong(0L))
        }
    }
}
