/*
 * RecyclerView adapter that keeps the full list of nearby stores and shows only those that pass a
 * replaceable predicate. Both setStores and setFilter go through applyFilter, which diffs the
 * currently visible list against the newly filtered one, swaps visibleStores and dispatches the
 * changes. It then reports whether anything matched and whether the selected store is still shown.
 * View holders read from visibleStores, and clicks map a position back to a visible store for the
 * selection listener.
 */
package storelist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

open class NearbyStoreAdapter(
        context: Context,
        private val listener: StoreItemListener,
        private val textSetup: StoreTextSetup,
        private val selectionListener: StoreSelectionListener,
        private val animated: Boolean,
        private var showStoreMarker: Boolean = false
) : ClickableAdapter<StoreViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    @JvmField
    var allStores = listOf<NearbyStoreViewData>()
    var visibleStores = listOf<NearbyStoreViewData>()
        private set

    var selectedStore: SelectedStore? = null
        private set

    /**
     * The default accepts every store, so until setFilter is called visibleStores mirrors the last
     * list given to setStores.
     */
    private var predicate: (NearbyStoreViewData) -> Boolean = { true }

    /**
     * The predicate is kept for later setStores calls as well as being applied to allStores now.
     */
    fun setFilter(predicate: (NearbyStoreViewData) -> Boolean): StoreFilterResult {
        this.predicate = predicate
        return applyFilter(allStores)
    }

    fun setStores(stores: List<NearbyStoreViewData>): StoreFilterResult {
        val result = applyFilter(stores)
        // store unfiltered version and filter it later on when a new predicate is set
        allStores = stores
        notifyDataSetChanged()
        return result
    }

    fun setShowStoreMarker(show: Boolean) {
        showStoreMarker = show
        notifyDataSetChanged()
    }

    private fun applyFilter(stores: List<NearbyStoreViewData>): StoreFilterResult {
        val filteredStores = stores.filter(predicate)
        // The diff must be taken against the old visibleStores before it is reassigned below,
        // otherwise DiffUtil would compare the new list with itself.
        val diff = DiffUtil.calculateDiff(StoreDiffCallback(visibleStores, filteredStores))
        // Assigned before dispatching so getItemCount and onBindViewHolder already see the new
        // list when the notifications arrive.
        visibleStores = filteredStores
        diff.dispatchUpdatesTo(this) // propagates the update to this adapter
        val storesFound = filteredStores.isNotEmpty()
        // the selected store only counts as visible when it is part of the filtered list
        val selectedStoreVisible = selectedStore?.nearbyStore?.let { selected ->
            filteredStores.firstOrNull { it.stateIndex == selected.id } != null && selected.userNavigationEnabled
        }
                ?: false
        // Both empty flags are the negation of storesFound, e.g. an empty filtered list yields
        // true and true, and no selection yields selectedStoreVisible false.
        return StoreFilterResult(storesNotFound = !storesFound, isEmptyListVisible = !storesFound, selectedStoreVisible = selectedStoreVisible)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) = holder.bind(visibleStores[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = ItemNearbyBinding.inflate(inflater, parent, false)
        // Both holder types get the same arguments, including the current showStoreMarker value.
        return if(animated) {
            AnimatedStoreViewHolder(
                    binding,
                    clickHandler(),
                    textSetup,
                    listener,
                    showStoreMarker
            )
        } else {
            StoreViewHolder(
                    binding,
                    clickHandler(),
                    textSetup,
                    listener,
                    showStoreMarker
            )
        }
    }

    override fun getItemCount(): Int {
        return visibleStores.size
    }

    override fun onItemClick(position: Int) {
        // -1 means the click has no adapter position, so it is ignored.
        if (position == -1 || visibleStores.isEmpty()) {
            return
        }
        selectionListener.onStoreSelected(visibleStores[position])
    }

    /**
     * The id is the position itself, e.g. whichever store is at position 3 has id 3.
     */
    override fun getItemId(position: Int) = position.toLong()

    class StoreDiffCallback(
            private val oldStores: List<NearbyStoreViewData>,
            private val newStores: List<NearbyStoreViewData>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same store when their identifiers match, which lets DiffUtil
            // report moves instead of remove and insert.
            return oldStores[oldItemPosition].identifier == newStores[newItemPosition].identifier
        }

        override fun getOldListSize(): Int {
            return oldStores.size
        }

        override fun getNewListSize(): Int {
            return newStores.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses equals, so a change in any compared field rebinds that row.
            return oldStores[oldItemPosition] == newStores[newItemPosition]
        }
    }
}
