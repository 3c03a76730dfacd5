/*
 * Lists stores in a RecyclerView inside the stores panel and hands that list out as a StoreList
 * through getStoreFile, so other code can filter it. submitStores replaces the full set of stores,
 * applies whatever filter is in force and wraps the visible stores in a StoresPage, which it keeps
 * as the current page. Every bound row shares the three click callbacks and one favourite-enabled
 * flag. StoresPage reports whether any store in it is open.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import notifications.StoreList
import notifications.StoreListContent
import o.showIf

/** The stores shown in the list at one time. */
class StoresPage(private val stores: List<NearbyStoreViewData>) {
    fun stores(): List<NearbyStoreViewData> = stores

    /** True when one of the stores takes orders now, so it can be picked. */
    fun hasSelectableStore(): Boolean = stores.any { it.isOpen() }
}

/**
 * The stores panel's list: a row per store (tap selects it, info opens its details, the star
 * toggles it as a favourite) and the panel's primary button, shown when [showAction] is set.
 */
open class StoresListView(
    root: View,
    private val onStoreClick: (NearbyStoreViewData) -> Unit,
    private val onDetailsClick: (NearbyStoreViewData) -> Unit,
    private val onFavouriteClick: (NearbyStoreViewData) -> Unit,
    showAction: Boolean
) : StateView(root), StoreListContent {

    private val panel = StoresPanelBinding.bind(root)
    protected val primaryAction = panel.primaryAction
    private val adapter = StoresAdapter()
    /**
     * Null until submitStores first runs. setFilter does not update it, so it holds the stores
     * that were visible when submitStores last ran.
     */
    private var page: StoresPage? = null

    init {
        val list = panel.storesList
        list.layoutManager = LinearLayoutManager(root.context)
        list.adapter = adapter
        primaryAction.showIf { showAction }
    }

    /** Enables or disables the favourite buttons of the rows. */
    fun setActionsEnabled(enabled: Boolean) {
        adapter.actionsEnabled = enabled
        // Rebinding every row lets rows already on screen pick up the new enabled state, not just
        // rows bound later.
        adapter.notifyDataSetChanged()
    }

    fun submitStores(stores: List<NearbyStoreViewData>): StoresPage {
        adapter.allStores = stores
        // A filter set earlier through setFilter still applies. For example, with a predicate that
        // keeps open stores, five submitted stores of which two are open give a page of two.
        adapter.applyFilter()
        // The page is built from the filtered stores, not from the full list; applyFilter's result
        // is not used here.
        return StoresPage(adapter.getStores()).also { page = it }
    }

    fun currentPage(): StoresPage? = page

    override fun getStoreFile(): StoreList = adapter

    override fun setButtonVisible(visible: Boolean) {
        primaryAction.showIf { visible }
    }

    private inner class StoresAdapter : RecyclerView.Adapter<StoreRow>(), StoreList {
        var allStores = listOf<NearbyStoreViewData>()
        var actionsEnabled = true
        /**
         * Starts out passing every store, so nothing is hidden until setFilter is called.
         */
        private var predicate: (NearbyStoreViewData) -> Boolean = { true }
        private var visibleStores = listOf<NearbyStoreViewData>()

        /**
         * Returns whether any store passes the filter; it is false when the full list is empty or
         * the predicate rejects every store.
         */
        fun applyFilter(): Boolean {
            visibleStores = allStores.filter(predicate)
            notifyDataSetChanged()
            return visibleStores.isNotEmpty()
        }

        /**
         * The predicate is kept, so later submitStores calls are filtered by it too.
         */
        override fun setFilter(predicate: (NearbyStoreViewData) -> Boolean): Boolean {
            this.predicate = predicate
            return applyFilter()
        }

        override fun getStores(): List<NearbyStoreViewData> = visibleStores

        override fun getItemCount(): Int = visibleStores.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreRow =
            StoreRow(ItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: StoreRow, position: Int) {
            val store = visibleStores[position]
            holder.name.text = store.name
            // A store without a distance hides the field, and its text is set to null.
            holder.distance.showIf { store.distance != null }
            holder.distance.text = store.distance?.let {
                holder.itemView.context.getString(R.string.store_distance, it)
            }
            holder.favourite.isSelected = store.isFavourite
            holder.favourite.isEnabled = actionsEnabled
            // Listeners are set again on every bind, so a recycled row reports the store it now
            // shows.
            holder.itemView.setOnClickListener { onStoreClick(store) }
            holder.details.setOnClickListener { onDetailsClick(store) }
            holder.favourite.setOnClickListener { onFavouriteClick(store) }
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search for them each
     * time.
     */
    private class StoreRow(binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        val name = binding.storeName
        val distance = binding.storeDistance
        val details = binding.storeDetails
        val favourite = binding.storeFavourite
    }
}
