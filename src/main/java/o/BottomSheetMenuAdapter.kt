/*
 * Shows a fixed list of bottom-sheet menu models in a RecyclerView, one row per item. Each row
 * holder gets the adapter's shared click listener from getStub. Clicks that reach onItemClick are
 * passed by position to the ItemClickListener given at construction.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetItemModel

class BottomSheetMenuAdapter(
    private val context: Context,
    private val items : List<BottomSheetItemModel>,
    private val listener : ItemClickListener
) : ClickableAdapter<BottomSheetItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onItemClick(position: Int) {
        listener.onItemClick(position)
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): BottomSheetItemViewHolder {
        // The row is inflated without attaching it to the container, since RecyclerView adds rows
        // itself.
        val binding = BottomSheetItemBinding.inflate(LayoutInflater.from(context), container, false)
        return BottomSheetItemViewHolder(binding, getStub())
    }

    override fun onBindViewHolder(holder: BottomSheetItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun interface ItemClickListener {
        fun onItemClick(position : Int)
    }
}
