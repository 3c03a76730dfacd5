package common

import android.content.Context
import com.jaldara.at.R
import java.util.Date
import o.DateFormatter

/** The texts of a reward row. */
class RewardFormatter {
    /** The reward's number as shown on the row, e.g. "#1000". */
    fun formatId(id: String): String = "#$id"

    /** The label of a reward without a title, by its kind. */
    fun getStatusLabel(context: Context, fallbackText: String): String = when (fallbackText) {
        "coupon" -> context.getString(R.string.reward_coupon)
        "offer" -> context.getString(R.string.reward_offer)
        else -> fallbackText
    }

    /** "Valid until" and the date; without an expiry date, what kind of reward it is. */
    fun formatDate(context: Context, code: String, expiry: Date?): String =
        expiry?.let { context.getString(R.string.reward_valid_until, DateFormatter.format(it, DateFormatter.Format.DATE)) }
            ?: getStatusLabel(context, code)
}
