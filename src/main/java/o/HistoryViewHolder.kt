package o

import android.content.Context
import android.widget.TextView
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Date

class HistoryViewHolder(private val listener: HistoryItemBinding) : BaseViewHolder(listener.getRoot()) {
    override fun bind(input: Any?) {
        // Any input other than a HistoryAttributeSet, null included, makes this cast throw.
        bindHistory(input as HistoryAttributeSet)
    }

    fun bindHistory(historyItem: HistoryAttributeSet) {
        super.bind(historyItem)
        if (DateHelper.isWithinLastWeek(historyItem.timestamp)) {
            // Recent entries show a fixed label instead of the formatted date
            val view: TextView = listener.dateText
            val context: Context? = listener.dateText.context
            // Without a context the label falls back to empty text.
            view.text = context?.getString(StringKeys.Strings.recentDate) ?: ""
        } else {
            listener.dateText.text = formatTimestamp(historyItem.timestamp)
        }
    }

    private fun formatTimestamp(timestamp: Long?): String {
        // A null timestamp skips formatting, leaving the date text empty.
        val formatted: String? = timestamp?.let { Date(it) }?.let { DateFormatter.format(it, DateFormatter.Pattern.MONTH) }
        return formatted ?: ""
    }
}
