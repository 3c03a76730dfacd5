/*
 * Shows one marker in a list row. Only detail markers get a title, three joined text parts, an
 * address line filled in by a view-model callback, and click handlers. bind hands off to
 * bindOverlay, which runs the base bind before any of this.
 */
package o

class MarkerInfoHolder(viewModel: NearbyStoreViewModel, binding: ItemMarkerInfoBinding, listener: MarkerListAdapter.Listener?) : BaseViewHolder<MarkerItem>(binding.root()) {
    private val viewModel: NearbyStoreViewModel
    private val binding: ItemMarkerInfoBinding
    private val listener: MarkerListAdapter.Listener?

    init {
        this.viewModel = viewModel
        this.binding = binding
        this.listener = listener
    }

    override fun bind(marker: MarkerItem) {
        bindOverlay(marker)
    }

    fun bindOverlay(marker: MarkerItem) {
        super.bind(marker)
        if (marker !is MarkerItem.Detail) {
            return
        }
        binding.titleView.text = marker.title()
        // The parts are joined with single spaces, so "A", "B" and "C" become "A B C".
        val detail = marker.firstPart() + " " + marker.secondPart() + " " + marker.thirdPart()
        binding.detailView.text = detail

        viewModel.loadAddress {
            // The formatted value is shown through a format string, and the address view is made
            // visible only once this callback runs.
            val date = DateFormatter.format(itemView.context, marker.location(), it)
            binding.addressView.text = itemView.context.getString(R.string.marker_info_format, date)
            ViewUtils.show(binding.addressView)
        }

        DebouncedClickListener.bind(itemView) {
            listener?.onItemClicked(marker)
        }

        // A tap on the content view passes the marker's bearing to the listener. A tap on the rest
        // of the row passes the whole marker.
        DebouncedClickListener.bind(binding.contentView) {
            listener?.onItemClicked(marker.bearing())
        }
    }

    companion object {
        // Layout resource inflated for this holder.
        val STATUS_CODE = R.layout.item_marker_info
    }
}
