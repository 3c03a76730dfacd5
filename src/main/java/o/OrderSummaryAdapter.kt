/*
 * A list adapter for an order summary that shows four kinds of SummaryItem: header, product,
 * footer and total. Each kind uses its layout resource id as its view type. onCreateViewHolder
 * inflates the matching binding and wraps it in an ItemHolder subtype. onBindViewHolder passes the
 * item at that position to the holder's bind. The diff callback passed to AdapterBase decides
 * which rows are kept, moved or redrawn when a new list arrives.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class OrderSummaryAdapter :
    AdapterBase<ItemListView.SummaryViewHolder, SummaryItem>(object : ListDiff.ItemCallback<SummaryItem>() {

        /**
         * Rows count as the same entry when their id() values match, even if other fields have
         * changed.
         */
        override fun areItemsTheSame(oldItem: SummaryItem, newItem: SummaryItem): Boolean {
            return oldItem.id() == newItem.id()
        }

        /**
         * Compares with equals, so any field difference makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: SummaryItem, newItem: SummaryItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Uses the default payload, so changed rows are rebound in full rather than partially.
         */
        override fun getChangePayload(oldItem: SummaryItem, newItem: SummaryItem): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }
) {

    override fun onBindViewHolder(holder: ItemListView.SummaryViewHolder, position: Int) {
        bindItem(holder as ItemHolder, position)
    }

    // The when has no else branch, so it must cover every SummaryItem subtype, and each result
    // must also appear as a case in inflateHolder.
    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)) {
            is SummaryItem.Header -> ResourceIds.Layout2.summaryHeader
            is SummaryItem.Product -> ResourceIds.Layout2.summaryProduct
            is SummaryItem.Footer -> ResourceIds.Layout2.summaryFooter
            is SummaryItem.Total -> ResourceIds.Layout2.summaryTotal
        }
    }

    // The ItemHolder returned by inflateHolder is cast, so every holder type it builds must also
    // be a SummaryViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListView.SummaryViewHolder {
        return inflateHolder(parent, viewType) as ItemListView.SummaryViewHolder
    }


    fun inflateHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Bindings are inflated with attachToRoot false because the list attaches the row itself.
        return when (viewType) {
            ResourceIds.Layout2.summaryHeader -> {
                val viewBinding =
                    SummaryHeaderBinding.inflate(inflater, parent, false)
                ItemHolder.ProjectionHolder(viewBinding)
            }

            ResourceIds.Layout2.summaryProduct -> {
                val viewBinding =
                    SummaryProductBinding.inflate(inflater, parent, false)
                ItemHolder.ReadyHolder(viewBinding)
            }

            ResourceIds.Layout2.summaryFooter -> {
                val viewBinding =
                    SummaryFooterBinding.inflate(inflater, parent, false)
                ItemHolder.MapHolder(viewBinding)
            }

            ResourceIds.Layout2.summaryTotal -> {
                val viewBinding =
                    SummaryTotalBinding.inflate(inflater, parent, false)
                ItemHolder.TotalHolder(viewBinding)
            }

            else -> throw IllegalStateException("This viewType is not supported by OrderSummaryAdapter.")
        }
    }

    // The holder built for an item's view type is expected to accept that item in bind.
    fun bindItem(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
