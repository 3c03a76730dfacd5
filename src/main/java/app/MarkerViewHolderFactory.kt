/*
 * Maps a store list view type to a view holder, inflating the matching binding without attaching
 * it to the parent. Marker holders get both the factory's nearby store view model and the list
 * listener, clickable items get only the listener, and street image and static items get neither.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup

class MarkerViewHolderFactory(
    private val viewModel: NearbyStoreViewModel
) : ViewHolderFactory {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        viewModel: StoreListAdapter.Listener
    ): BaseViewHolder<StoreListItem> {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == MarkerViewHolder.Companion.markerType()) {
            val binding = MarkerItemBinding.inflate(
                inflater,
                parent,
                false
            )
            // this.viewModel is the factory's field, while the bare viewModel is the listener
            // parameter that shadows it.
            return MarkerViewHolder(this.viewModel, binding, viewModel)
        }
        if (viewType == ClickableItemViewHolder.Companion.getViewType()) {
            return ClickableItemViewHolder(
                ClickableItemBinding.inflate(inflater, parent, false),
                viewModel
            )
        }
        if (viewType == StreetImageViewHolder.Companion.getViewType()) {
            return StreetImageViewHolder(
                StreetImageBinding.inflate(inflater, parent, false)
            )
        }
        if (viewType == StaticItemViewHolder.Companion.getViewType()) {
            return StaticItemViewHolder(
                StaticItemBinding.inflate(inflater, parent, false)
            )
        }
        // Any view type outside these four branches fails here, so a new item type needs its own
        // branch.
        throw IllegalArgumentException("Unknown layout type: $viewType")
    }
}
