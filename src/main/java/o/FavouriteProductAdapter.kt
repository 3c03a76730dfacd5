/*
 * Shows favourite products in a RecyclerView with a single view type. Each row holder is inflated
 * from FavouriteProductItemBinding and given the adapter's current listener, and binding hands the
 * item at that position to the holder. The backing list changes only through updateItems, which
 * diffs the old contents against the new ones before swapping them, so the RecyclerView receives
 * fine-grained change notifications.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData

class FavouriteProductAdapter(
    listener: OnItemActionListener
) : RecyclerView.Adapter<BaseViewHolder<FavouriteProductViewData>>() {

    /**
     * Read only when a holder is created, so reassigning it reaches only holders inflated
     * afterwards.
     */
    var listener: OnItemActionListener = listener
    private var viewType: Int = 0
    private val itemList: MutableList<FavouriteProductViewData> by lazy { mutableListOf() }

    override fun onBindViewHolder(holder: BaseViewHolder<FavouriteProductViewData>, position: Int) {
        bind(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FavouriteProductViewData> {
        return inflateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    fun getItems(): MutableList<FavouriteProductViewData> {
        return itemList
    }

    /**
     * Returns the same value for every position because viewType stays 0, so all rows share one
     * holder kind.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    fun inflateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FavouriteProductViewData> {
        val viewDataBinding =
            FavouriteProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val favouriteProductViewHolder = FavouriteProductViewHolder(viewDataBinding, listener)
        return favouriteProductViewHolder
    }

    fun bind(holder: BaseViewHolder<FavouriteProductViewData>, position: Int) {
        // Throws if position falls outside 0 until the list size, which is why getItemCount must
        // report this same list.
        val item = getItems().get(position)
        holder.bind(item)
    }

    /**
     * Replaces the items and dispatches the computed changes to this adapter.
     *
     * @param newItems
     */
    fun updateItems(newItems: List<FavouriteProductViewData>) {
        // The callback holds a reference to the live list, so the diff must run before clear;
        // otherwise the old side would read as empty and every row would appear newly inserted.
        val calculateDiff =
            DiffUtil.calculateDiff(FavouriteDiffCallback(getItems(), newItems))
        getItems().clear()
        getItems().addAll(newItems)
        calculateDiff.dispatchUpdatesTo(this)
    }

    /**
     * On item actions listener.
     *
     * Callback interface for select/remove product items.
     */
    interface OnItemActionListener {

        /**
         * On item select.
         */
        fun onItemSelected(item: FavouriteProductViewData)

        /**
         * On item removed.
         */
        fun onItemRemoved(item: FavouriteProductViewData)

        /**
         * On item click.
         */
        fun onItemClicked(item: FavouriteProductViewData)
    }

    /**
     * Diff callback comparing the current and the new favourite product lists.
     */
    class FavouriteDiffCallback(
        private val oldList: List<FavouriteProductViewData>,
        private val newList: List<FavouriteProductViewData>
    ) : DiffUtil.Callback() {

        override fun asInterface(): Int {
            return oldList.size
        }

        override fun onGetStatsCompleted(): Int {
            return newList.size
        }

        override fun IPackageStatsObserver(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Matches items only when equals holds for them.
            return oldList.get(oldItemPosition) == newList.get(newItemPosition)
        }

        override fun b006300630063c0063c(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // True whenever the two hash codes match, so two items with the same hash count as
            // matching even when they are not equal.
            return if (!(oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode())) false else true
        }
    }

}
