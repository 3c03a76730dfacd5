package o

import java.util.Calendar
import java.util.Locale

object CalendarLabels {

    /**
     * Names are sorted by month index into calendar order; a null map yields an empty list.
     */
    fun getMonthNames() =
        Calendar.getInstance().getDisplayNames(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )?.toList()?.sortedBy { it.second }?.map(Pair<String, Int>::first) ?: arrayListOf()

    fun getDayNumbers(month: Int, year: Int) =
        IntRange(
            1, when {
                // Calendar months are zero-based, so 1 is February; month 0 gives 31 days,
                // producing "1".."31".
                month != 1 -> Calendar
                    .getInstance().apply {
                        // Start from the first day so the month does not roll over
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.MONTH, month)
                    }
                    .getActualMaximum(Calendar.DAY_OF_MONTH)

                // February: every fourth year is treated as a leap year
                year % 4 == 0 -> 29
                else -> 28
            }
        ).map(Int::toString)
}
