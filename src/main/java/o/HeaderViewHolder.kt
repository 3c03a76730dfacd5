package o

import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The sticky header over a group of history rows: the last week's entries share one header, older
 * ones are grouped by month (as HistoryPairAdapter.getItemId groups them).
 */
class HeaderViewHolder(private val binding: HistoryHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bindDetails(item: HistoryAttributeSet) {
        binding.headerText.text = if (DateHelper.isWithinLastWeek(item.timestamp)) {
            binding.headerText.context.getString(R.string.history_recent_date)
        } else {
            item.timestamp?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date(it)) } ?: ""
        }
    }
}
