/*
 * Renders receipt rows through ListAdapter, which diffs each submitted list with Diff and rebinds
 * only the rows that changed. Header rows show the date and purchase channel. Product rows show
 * the name, serving size and price. Any other row type is blanked, and taps go to onRowClick.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.at.R
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import java.text.DateFormat
import java.util.Date

/** The rows of a previous order's receipt: the header (date) and each product with its size and price. */
class ReceiptAdapter : ListAdapter<PreviousOrderViewData, ReceiptAdapter.Holder>(Diff) {

    /** Told of a tapped row (the previous orders page opens the order's receipt). */
    var onRowClick: ((PreviousOrderViewData) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the inflated layout lacks one of these ids.
         */
        val title: TextView = view.findViewById<TextView>(R.id.receipt_row_title)!!
        val detail: TextView = view.findViewById<TextView>(R.id.receipt_row_detail)!!
        val amount: TextView = view.findViewById<TextView>(R.id.receipt_row_amount)!!
    }

    private object Diff : DiffUtil.ItemCallback<PreviousOrderViewData>() {
        /**
         * The same id counts as the same row, so an edited row updates in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PreviousOrderViewData, newItem: PreviousOrderViewData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PreviousOrderViewData, newItem: PreviousOrderViewData) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_receipt, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The row is looked up when tapped. getOrNull gives null for NO_POSITION (-1), so a tap on
        // a row already removed does nothing.
        holder.itemView.setOnClickListener { currentList.getOrNull(holder.bindingAdapterPosition)?.let { onRowClick?.invoke(it) } }
        when (val row = getItem(position)) {
            is PreviousOrderViewData.ReceiptHeader -> {
                // Date takes epoch milliseconds, formatted in the device's locale and time zone.
                holder.title.text = DateFormat.getDateTimeInstance().format(Date(row.date))
                holder.detail.text = row.purchaseChannel.toString()
                // Recycled holders keep old text, so a header reusing a product row must clear its
                // price.
                holder.amount.text = ""
            }
            is PreviousOrderViewData.ReceiptProductViewData -> {
                holder.title.text = row.name.text
                holder.detail.text = row.servingSize
                // Uses the default locale: a price of 3.5 shows as "3.50", or "3,50" where the
                // comma is the decimal mark.
                holder.amount.text = String.format("%.2f", row.price)
            }
            else -> {
                // Blanks every field so a recycled view shows nothing stale.
                holder.title.text = ""
                holder.detail.text = ""
                holder.amount.text = ""
            }
        }
    }
}
