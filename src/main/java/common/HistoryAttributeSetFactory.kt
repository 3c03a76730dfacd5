package common

import android.content.Context
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import o.HistoryEntry
import o.ResourceIds
import java.util.Locale

/**
 * What a history row (and its receipt) shows of an entry: the kind of entry as its title, the
 * store or note below it, the amount, and any stars earned.
 */
class HistoryAttributeSetFactory {

    /**
     * [forList] marks the set for a list row: reloads show a plus, and only purchases and reloads
     * open a receipt. Entries with no type give null.
     */
    fun create(entry: HistoryEntry, context: Context, forList: Boolean): HistoryAttributeSet? {
        val type = entry.type ?: return null
        val builder = HistoryAttributeSet.Builder(entry)
            .withHistoryId(title(context, type))
            .withItemDescription(entry.storeName ?: entry.description ?: "")
            .withSupplemental(entry.card()?.nickname)
            .withTransactionAmount(entry.amount)
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withIsTappable { forList && (type == "Purchase" || type == "Reload") }
        if (entry.stars > 0f) {
            builder.withStarsAmount(String.format(Locale.US, "%.2f", entry.stars).toFloat())
        }
        when (type) {
            "Reload" -> if (forList) builder.enableTimestamp()
            "Point", "Points", "Coupon" -> builder.withHideDollarAmount()
        }
        return builder.build()
    }

    private fun title(context: Context, type: String): String = when (type) {
        "Purchase" -> context.getString(com.jaldara.at.R.string.history_purchase)
        "Reload" -> context.getString(com.jaldara.at.R.string.history_reload)
        "Point", "Points" -> context.getString(com.jaldara.at.R.string.history_stars_summary)
        else -> type
    }
}
