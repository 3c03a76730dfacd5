/*
 * Fills one nearby store's list row from its data and provides a nested adapter for a list of
 * filter options. The holder's bind sets the title, distance, opening status, an optional action
 * button and a selection radio. Row taps go to the selection listener and button taps go to the
 * action listener. The adapter reads filter key-value pairs from a bundled JSON asset when it
 * creates holders, and each holder reports a position back so that option updates and its row is
 * redrawn.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.data.vo.FilterItem
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import java.io.IOException
import kotlinx.serialization.builtins.ListSerializer

open class NearbyStoreViewHolder(
        private val binding: ItemNearbyStoreBinding,
        private var callback: ClickableAdapter.Callback?,
        private val selectionListener: StoreSelectionListener,
        private val actionListener: StoreActionListener,
        private val showButton: Boolean
) : ActionViewHolder<NearbyStoreViewData>(binding.container, callback) {
    override fun bind(store: NearbyStoreViewData) {
        super.bind(store)
        val b = binding
        val context = itemView.context

        b.titleText.text = store.name
        // When distance is null the distance text is hidden, so a recycled row does not keep
        // showing a previous store's value.
        store.distance?.let {
            b.distanceText.text = context.getString(ResourceIds.StringKeys.distanceFormat, DateFormatter.formatDistance(context, it))
            b.distanceText.show()
        } ?: b.distanceText.hide()

        DateTextBinder.bind(context, store.day, b.timeText)
        DateTextBinder.bindOverride(context, store.isOpen, b.statusIndicator, b.statusText)

        // canSelect returns false here, so the subtitle stays disabled unless a subclass overrides
        // it.
        b.subtitleText.setEnabledIf { canSelect() }

        if (showButton) {
            b.actionButton.show()
            ClickUtils.setOnClickListener(b.actionButton) { actionListener.onStoreChosen(store) }
            b.actionButton.isSelected = store.isFavourite
        } else {
            b.actionButton.hide()
        }

        // A tap anywhere on the row selects the store, while the radio only mirrors the store's
        // isSelected value.
        ClickUtils.setOnClick(b.itemView) { selectionListener.selectStore(store) }
        b.selectionRadio.isChecked = store.isSelected
    }

    open fun canSelect(): Boolean = false

    class FilterAdapter(context: Context, private val items: List<FilterOption>) : RecyclerView.Adapter<ItemHolder>() {

        private val inflater = LayoutInflater.from(context)
        private val filters = hashMapOf<String, String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val context = parent.context
            // This runs on every holder creation and reads the asset again each time. Duplicate
            // keys overwrite earlier values, and on IOException the map keeps whatever it already
            // held.
            loadFilters(context)

            val binding = ItemBinding.inflate(inflater, parent, false)

            return ItemHolder(binding) { position -> refresh(position) }
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.bind(items[position])
        }

        private fun loadFilters(context: Context) {
            try {
                val list = AssetJsonLoader.loadJson(context, "amenities_filters.json", ListSerializer(FilterItem.serializer()))
                list.forEach { item -> filters[item.key] = item.value }
            } catch (e: IOException) {
                AppLogger.w("onCreate: ${e.message}")
            }
        }

        /**
         * A holder calls this with its position. The option updates itself first, then only that
         * one row is redrawn.
         */
        private fun refresh(position: Int) {
            items[position].let {
                it.update()
                notifyItemChanged(position)
            }
        }

        override fun getItemCount() = items.size

        /**
         * Deactivates every option and redraws the whole list, since any row may have changed.
         */
        fun clearSelection() {
            items.forEach { it.setActive(false) }
            notifyDataSetChanged()
        }
    }
}
