package o

import android.content.Context
import android.widget.TextView
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Date

class HistoryViewHolder(private val listener: HistoryItemBinding, private val stub: ClickableAdapter.OnItemClickListener) : CardViewHolder<HistoryAttributeSet>(listener.getRoot()) {
    // The member's level the list is shown for; set by the adapter before each bind.
    private var filterKey: FilterKey? = null

    init {
        // The position is read at click time, so the click follows a row that has moved.
        listener.getRoot().setOnClickListener { stub.onItemClick(bindingAdapterPosition) }
    }

    override fun bind(input: HistoryAttributeSet) {
        bindHistory(input)
    }

    fun setFilterKey(key: FilterKey?) {
        filterKey = key
    }

    /** A null entry leaves the row empty. */
    fun bindDetails(historyItem: HistoryAttributeSet?) {
        listener.titleText.text = historyItem?.itemDescription.orEmpty()
        listener.subtitleText.text = historyItem?.supplemental.orEmpty()
        // Stars show only for a member on a level; the amount is left out where the entry hides it.
        val stars = historyItem?.starsAmount?.takeIf { it > 0f && filterKey != null && filterKey != FilterKey.WELCOME }
        val amount = historyItem?.transactionAmount?.takeUnless { historyItem.hideDollarAmount }
        listener.amountText.text = listOfNotNull(
            amount?.let { (if (historyItem?.showPlus == true) "+" else "") + DateFormatter.formatAmount(listener.amountText.context, it) },
            stars?.let { "+$it ${listener.amountText.context.getString(R.string.history_stars_unit)}" },
        ).joinToString("  ")
        if (historyItem != null) bindHistory(historyItem) else listener.dateText.text = ""
    }

    fun bindHistory(historyItem: HistoryAttributeSet) {
        super.bind(historyItem)
        if (DateHelper.isWithinLastWeek(historyItem.timestamp)) {
            // Recent entries show a fixed label instead of the formatted date
            val view: TextView = listener.dateText
            val context: Context? = listener.dateText.context
            // Without a context the label falls back to empty text.
            view.text = context?.getString(R.string.history_recent_date) ?: ""
        } else {
            listener.dateText.text = formatTimestamp(historyItem.timestamp)
        }
    }

    private fun formatTimestamp(timestamp: Long?): String {
        // A null timestamp skips formatting, leaving the date text empty.
        val formatted: String? = timestamp?.let { Date(it) }?.let { DateFormatter.format(it, DateFormatter.Format.DATE) }
        return formatted ?: ""
    }
}
