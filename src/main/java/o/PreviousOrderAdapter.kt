/*
 * Shows a previous-order receipt as a RecyclerView list of header, product, retryable, footer and
 * empty rows. updateItems diffs the new list against the stored items by key and equality,
 * replaces them and notifies the adapter. From there, getItemViewType maps each item's subtype to
 * a view type, createViewHolderFor builds the matching holder, and bindHolder hands it the item.
 * The optional Listener and the three display flags are passed into holders when they are created.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import o.OrderConstants.ViewTypes

class PreviousOrderAdapter(
    private val showLinks: Boolean,
    private val showReceipt: Boolean,
    private val showHeader: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for every position; only updateItems replaces it, which keeps item counts and
     * change notifications in step.
     */
    private val items = mutableListOf<PreviousOrderViewData>()
    /**
     * Read only when a holder is built, so holders created before setListener keep whatever value
     * was set at their creation, possibly null.
     */
    private var listener: Listener? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because createViewHolderFor returns a
        // BaseViewHolder<PreviousOrderViewData> for every view type it accepts.
        bindHolder(holder as BaseViewHolder<PreviousOrderViewData>, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return createViewHolderFor(parent, viewType)
    }

    fun setListener(listener: Listener?): Unit =
        listener.let { this.listener = it }

    /**
     * For example, [header, product, product, footer] gives HEADER, PRODUCT, PRODUCT, FOOTER; any
     * subtype not listed throws.
     */
    override fun getItemViewType(
        position: Int,
    ): Int {
        val item = items.get(position)

        return when  {
            item is PreviousOrderViewData.ReceiptHeaderViewData -> ViewTypes.HEADER
            item is PreviousOrderViewData.RetryableOrder -> ViewTypes.RETRYABLE
            item is PreviousOrderViewData.ReceiptProductViewData -> ViewTypes.PRODUCT
            item is PreviousOrderViewData.ReceiptFooterViewData -> ViewTypes.FOOTER
            item is PreviousOrderViewData.ReceiptEmptyViewData -> ViewTypes.EMPTY
            else -> throw IllegalStateException("viewType not defined in PreviousOrderAdapter")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * showLinks and showReceipt go only to product holders and showHeader only to retryable
     * holders; the empty holder receives no listener.
     */
    fun createViewHolderFor(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<PreviousOrderViewData> {

        // Every binding below is inflated with attachToParent false, since RecyclerView attaches
        // the view itself.
        val inflater = LayoutInflater.from(parent.context)

        fun headerHolder() = ReceiptHeaderViewHolder(
            ReceiptHeaderBinding.inflate(
                inflater,
                parent,
                false
            ),
            listener
        )

        return when (viewType) {
            ViewTypes.HEADER -> {

                headerHolder()
            }

            ViewTypes.PRODUCT -> ReceiptProductViewHolder(
                ReceiptProductBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener,
                showLinks,
                showReceipt
            )

            ViewTypes.RETRYABLE -> RetryableViewHolder(
                RetryableOrderBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                showHeader,
                listener
            )

            ViewTypes.FOOTER -> ReceiptFooterViewHolder(
                ReceiptFooterBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                listener
            )

            ViewTypes.EMPTY -> ReceiptEmptyViewHolder(
                ReceiptEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException("viewType not defined in PreviousOrderAdapter")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun bindHolder(
        holder: BaseViewHolder<PreviousOrderViewData>,
        position: Int,
    ) {
        return holder.bind(items[position])
    }

    /**
     * The diff is computed against the old items before they are cleared, and the items are
     * replaced before dispatchUpdatesTo so the resulting notifications bind the new data. The
     * return value is true when target differs from the current items by list equality: old [A, B]
     * with target [A, B] returns false, with [A, C] returns true.
     */
    fun updateItems(
        target: List<PreviousOrderViewData>,
    ): Boolean {
        val isSameList = target == items
        val result = DiffUtil.calculateDiff(ReceiptDiffCallback(items,target))
        items.clear()
        items.addAll(target)
        result.dispatchUpdatesTo(this)
        return isSameList.not()
    }

    /**
     * Callbacks for row interactions, passed to the header, product, retryable and footer holders.
     */
    interface Listener {
        fun onProductClicked(
            product: PreviousOrderViewData.ReceiptProductViewData,
        )

        fun onProductSelected(
            product: PreviousOrderViewData.ReceiptProductViewData,
        )

        fun onProductDetailsClicked(
            product: PreviousOrderViewData.ReceiptProductViewData,
        )

        fun onHeaderClicked(
            header: PreviousOrderViewData.OrderHeader,
        )

        fun onLinkClicked(
            uri: String,
        )

        fun onEmptyClicked()
    }

    /**
     * Rows match by getKey(), so a row whose key stays the same but whose fields change is rebound
     * in place through areContentsTheSame instead of being removed and reinserted.
     */
    class ReceiptDiffCallback(
        private val oldList: List<PreviousOrderViewData>,
        private val newList: List<PreviousOrderViewData>,
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            return oldList
                .get(oldItemPosition)
                .getKey() == newList.get(newItemPosition).getKey()
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            return oldList
                .get(oldItemPosition)
                .equals(newList.get(newItemPosition))
        }
    }
}
