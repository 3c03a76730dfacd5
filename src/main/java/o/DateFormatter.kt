package o

import android.content.Context
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date

/** Date, time and amount text in the user's locale. */
object DateFormatter {
    enum class Format { DATE, TIME }

    fun format(date: Date, format: Format): String = when (format) {
        Format.DATE -> DateFormat.getDateInstance(DateFormat.MEDIUM)
        Format.TIME -> DateFormat.getTimeInstance(DateFormat.SHORT)
    }.format(date)

    /** The amount with two decimals, grouped as the locale of [context] groups numbers. */
    fun formatAmount(context: Context, amount: Double): String =
        NumberFormat.getNumberInstance(context.resources.configuration.locales[0]).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(amount)
}
