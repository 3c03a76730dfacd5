/*
 * A vertical layout built in code with two text views, the total and the stars. Data.create
 * formats both texts once, and bind copies them in. An empty text sets its view to GONE, so it
 * takes no space.
 */
package shared

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.at.R
import o.DateFormatter

/** A receipt's summary: the total paid and the stars earned with it. */
class ReceiptSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val totalText = TextView(context)
    private val starsText = TextView(context)

    init {
        orientation = VERTICAL
        addView(totalText)
        addView(starsText)
    }

    fun bind(data: Data) {
        totalText.text = data.totalText
        // Visibility is set on every bind because the view may be rebound with different data.
        totalText.visibility = if (data.totalText.isEmpty()) GONE else VISIBLE
        starsText.text = data.starsText
        starsText.visibility = if (data.starsText.isEmpty()) GONE else VISIBLE
    }

    class Data(val totalText: String, val starsText: String) {
        companion object {
            /**
             * The total in the locale's number format, after the currency when one is given;
             * no stars text for zero stars.
             */
            fun create(total: Double, currency: String?, stars: Double, showTotal: Boolean, context: Context): Data {
                val amount = DateFormatter.formatAmount(context, total)
                val totalText = if (showTotal) {
                    // listOfNotNull drops a missing currency. Currency "EUR" with amount "4,50"
                    // gives "EUR 4,50", and a null currency gives just "4,50".
                    context.getString(R.string.receipt_total, listOfNotNull(currency, amount).joinToString(" "))
                } else {
                    ""
                }
                // Zero or negative stars give an empty text, which bind hides.
                val starsText = if (stars > 0.0) {
                    context.getString(R.string.receipt_stars, DateFormatter.formatAmount(context, stars))
                } else {
                    ""
                }
                return Data(totalText, starsText)
            }
        }
    }
}
