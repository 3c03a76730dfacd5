package o

import java.util.Locale

/** Amounts as the screens show them. */
object AmountFormatter {
    /** Points with the given number of decimals, in the device's number format, e.g. 12.5 with 1 gives "12.5". */
    fun formatPoints(points: Float, decimals: Int): String =
        String.format(Locale.getDefault(), "%.${decimals.coerceAtLeast(0)}f", points)
}
