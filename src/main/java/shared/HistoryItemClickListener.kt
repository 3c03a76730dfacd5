package shared

import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import o.ViewMarker

/** The history screen's host: opens the receipt of a tapped entry. */
interface HistoryItemClickListener : ViewMarker {
    fun onHistoryItemClick(item: HistoryAttributeSet)
}
