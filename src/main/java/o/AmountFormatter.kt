package o

import java.util.Locale

/** Amounts as the screens show them. */
object AmountFormatter {
    /** A money amount with two decimals in the device's number format, e.g. 10.0 gives "10.00". */
    fun format(context: android.content.Context, amount: Double): String = String.format(Locale.getDefault(), "%.2f", amount)

    fun formatAll(context: android.content.Context, amounts: List<Double>): List<String> = amounts.map { format(context, it) }

    /** Points with the given number of decimals, in the device's number format, e.g. 12.5 with 1 gives "12.5". */
    fun formatPoints(points: Float, decimals: Int): String =
        String.format(Locale.getDefault(), "%.${decimals.coerceAtLeast(0)}f", points)
}
