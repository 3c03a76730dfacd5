package util

import java.util.Calendar

/**
 * Provides a descending list of years from next year down to 1900.
 */
object Years {

    @JvmStatic
    val yearList: List<String> = run {
        // This runs once on first access, so the list keeps its range if the year changes while
        // the process runs.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        (currentYear + 1)
            .downTo(1900)
            .map(Int::toString)
            .toList()
    }
}
