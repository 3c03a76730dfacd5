package o

import android.content.Context
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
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

    /** The same as [format], under the name app.ExpiryInfoView calls it by. */
    fun formatValue(date: Date, format: Format): String = format(date, format)

    /** The number with at most [decimals] decimals, in the default locale. */
    fun formatNumber(value: Float, decimals: Int): String =
        NumberFormat.getNumberInstance().apply { maximumFractionDigits = decimals }.format(value)

    /** The distance from [from] to [to] in whole meters, as app.MapCard titles a route. */
    fun format(context: Context, to: LatLngDTO, from: LatLngDTO): String =
        NumberFormat.getIntegerInstance(context.resources.configuration.locales[0])
            .format(LatLngMapper.distance(from, to).toInt())

    /** The amount as [formatAmount] writes it, under the name app.StampView calls it by. */
    fun format(context: Context, amount: Double): String = formatAmount(context, amount)

    /** The amount with two decimals, grouped as the locale of [context] groups numbers. */
    fun formatAmount(context: Context, amount: Double): String =
        NumberFormat.getNumberInstance(context.resources.configuration.locales[0]).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(amount)
}
