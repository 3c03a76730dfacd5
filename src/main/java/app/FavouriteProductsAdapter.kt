/*
 * Shows favourite products in a RecyclerView list that diffs each new list against the current
 * one. Rows are matched by favouriteId and redrawn when their data differs by equality. Each row
 * holder gets the shared listener, which also receives row taps through the static onProductClick.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData

class FavouriteProductsAdapter(
    private val listener: FavouriteProductsView.Listener
) : ListAdapter<FavouriteProductViewData, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<FavouriteProductViewData>() {
        override fun areItemsTheSame(
            oldItem: FavouriteProductViewData,
            newItem: FavouriteProductViewData
        ): Boolean =
            oldItem.favouriteId == newItem.favouriteId

        override fun areContentsTheSame(
            oldItem: FavouriteProductViewData,
            newItem: FavouriteProductViewData
        ): Boolean =
            oldItem == newItem

        /**
         * The default payload is null, so changed rows are rebound in full.
         */
        override fun getChangePayload(
            oldItem: FavouriteProductViewData,
            newItem: FavouriteProductViewData
        ): Any? =
            super.getChangePayload(oldItem, newItem)
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteProductViewHolder = createFavouriteProductViewHolder(parent, viewType)

    fun createFavouriteProductViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteProductViewHolder {
        val binding = FavouriteProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavouriteProductViewHolder(binding, listener)
    }

    // The cast holds because onCreateViewHolder only ever creates FavouriteProductViewHolder,
    // whatever the viewType.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = bindItem(holder as FavouriteProductViewHolder, position)

    fun bindItem(holder: FavouriteProductViewHolder, position: Int) {
        holder.bindViewData(getItem(position))
    }

    // ListAdapter ignores a submitted list that is the same instance it already holds. Copying
    // equal-sized lists makes them still go through the diff, for example a list edited in place
    // that has three items before and after.
    fun setItems(items: List<FavouriteProductViewData>) {
        // A list of unchanged size is submitted as a copy
        submitList(if (items.size == currentList.size) items.toList() else items)
    }

    companion object {
        /** A tap on a favourite's row (app.FavouriteClickListener): reports the row's data to the listener. */
        @JvmStatic
        fun onProductClick(adapter: FavouriteProductsAdapter, data: FavouriteProductViewData, view: View) {
            adapter.listener.onViewDataChanged(data)
        }
    }
}
