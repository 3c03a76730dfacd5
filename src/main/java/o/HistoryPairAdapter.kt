/*
 * Shows a list of attribute-set/entry pairs as history rows and headers. The create methods
 * inflate bindings with the adapter's context. The bind methods look up the pair at a position and
 * pass its first element to the holder. A click hands the pair's second element to onPairSelected.
 * The list redraws only once both pairs and filterKey have been set.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import kotlin.Pair

class HistoryPairAdapter(
    private val context: Context,
    private val onPairSelected: (HistoryEntry) -> Unit
) : ClickableAdapter<HistoryViewHolder>(), HeaderAdapter<HeaderViewHolder> {
    /**
     * Each pair's first element is what rows and headers show, and its second is what a click
     * reports.
     */
    private var pairs: List<Pair<HistoryAttributeSet?, HistoryEntry?>>? = null
    private var filterKey: FilterKey? = null
    override fun bindHeader(viewHolder: HeaderViewHolder?, position: Int) {
        bindHeaderHolder(viewHolder as HeaderViewHolder, position)
    }

    override fun onBindViewHolder(viewHolder: HistoryViewHolder, position: Int) {
        bindHistoryHolder(viewHolder, position)
    }

    override fun createHeader(parent: ViewGroup?): HeaderViewHolder? {
        return createHeaderHolder(parent!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return createHistoryHolder(parent, viewType)
    }

    fun createHistoryHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            HistoryItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            getStub()
        )
    }

    fun createHeaderHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(
            HistoryHeaderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    fun bindHistoryHolder(holder: HistoryViewHolder, position: Int) {
        // An unset list or an out-of-range position leaves the holder unchanged.
        val (first) = pairs?.getOrNull(position) ?: return
        holder.setFilterKey(filterKey)
        holder.bindDetails(first)
    }

    fun bindHeaderHolder(holder: HeaderViewHolder, position: Int) {
        val (first) = pairs?.getOrNull(position) ?: return
        // Unlike history rows, headers skip binding when the first element is null.
        if (first != null) {
            holder.bindDetails(first)
        }
    }

    /**
     * Falls back to 0 when the helper returns null.
     */
    override fun getItemCount(): Int =
        Nullables.applyPairCount(
            pairs,
            filterKey,
            PairCountFunction
        ) ?: 0


    override fun getItemId(position: Int): Long {
        val pair = pairs?.getOrNull(position)
        // A missing pair or null first element gives id 0; a last-week timestamp gives 1; older
        // ones take DateHelper's month index.
        val (day) = pair ?: return 0
        if (day == null) return 0
        return if (DateHelper.isWithinLastWeek(day.timestamp)) 1 else DateHelper.monthIndex(day.timestamp)
    }

    override fun onItemClick(position: Int) {
        val value = pairs?.getOrNull(position)?.second ?: return
        onPairSelected(value)
    }

    fun setPairs(value: List<Pair<HistoryAttributeSet?, HistoryEntry?>>?) {
        pairs = value
        // Together with setFilterKey, the first refresh waits for both values, in either order.
        if (filterKey != null) {
            notifyDataSetChanged()
        }
    }

    fun setFilterKey(name: FilterKey?) {
        filterKey = name
        if (pairs != null) {
            notifyDataSetChanged()
        }
    }
}
