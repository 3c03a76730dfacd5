/*
 * Drives the review-order RecyclerView: each ReviewOrderItem subtype is mapped to a view type, a
 * holder for that type is inflated with the callbacks it needs, and each holder binds its own
 * item. Beyond the callbacks and the isEditable flag, the adapter keeps no state apart from the
 * list ListAdapter holds. Updates go through submitList, and ListAdapter diffs them off the main
 * thread using ReviewOrderDiff. getItemViewType and createHolder must stay in step: every constant
 * the first returns needs a branch in the second.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId

/**
 * The callbacks are only passed on to the holders built in createHolder. The adapter never calls
 * them itself.
 */
class ReviewOrderAdapter(
    private val onItemSelected: (CartProductId, Boolean) -> Unit,
    private val onItemRemoved: (CartProductId) -> Unit,
    private val onProductClicked: (ProductId) -> Unit,
    private val onItemClicked: (CartProductId) -> Unit,
    private val onProductOptionChanged: (ProductId, String, String) -> Unit,
    private val onItemNoteChanged: (CartProductId, String) -> Unit,
    private val onDeliveryTypeChanged: (DeliveryTypeDTO) -> Unit,
    private val onPositionChanged: (Int) -> Unit,
    private val onSwitchChanged: (Boolean) -> Unit,
    private val onApplyPromo: () -> Unit,
    private val onOfferSelected: (ReviewOrderItem.Summary.Line, Boolean) -> CreateWalletObjectsRequest.asInterface,
    private val onHeaderClicked: () -> Unit,
    private val isEditable: Boolean
) : ListAdapter<ReviewOrderItem, ReviewOrderHolder>(ReviewOrderDiff()) {

    /**
     * Binding goes through bindItem, which fetches the item at the position from ListAdapter's
     * current list.
     */
    override fun onBindViewHolder(holder: ReviewOrderHolder, position: Int) = bindItem(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewOrderHolder = createHolder(parent, viewType)

    /**
     * Each item subtype maps to exactly one view type, so a new subtype needs a branch here and a
     * matching branch in createHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ReviewOrderItem.Header -> ReviewOrderResources.ViewType.HEADER
        is ReviewOrderItem.Product -> ReviewOrderResources.ViewType.PRODUCT
        is ReviewOrderItem.Footer -> ReviewOrderResources.ViewType.UPGRADE
        is ReviewOrderItem.Note -> ReviewOrderResources.ViewType.NOTE
        is ReviewOrderItem.Promo -> ReviewOrderResources.ViewType.PROMO
        is ReviewOrderItem.Total -> ReviewOrderResources.ViewType.TOTAL
        is ReviewOrderItem.Tip -> ReviewOrderResources.ViewType.TIP
        is ReviewOrderItem.Summary -> ReviewOrderResources.ViewType.SUMMARY
    }

    fun bindItem(holder: ReviewOrderHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Picks the holder and binding for the view type and wires in only the callbacks that holder
     * uses. Every holder is inflated into parent without being attached.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): ReviewOrderHolder = LayoutInflater.from(parent.context).run {
        when (viewType) {
            ReviewOrderResources.ViewType.HEADER -> ReviewOrderHolder.ListenerHolder(OrderHeaderViewBinding.inflate(this, parent, false), onHeaderClicked)
            ReviewOrderResources.ViewType.UPGRADE -> ReviewOrderHolder.UpgradeHolder(UpgradeBannerViewBinding.inflate(this, parent, false))
            // isEditable is passed only to product rows, so it has no effect on the other row
            // types.
            ReviewOrderResources.ViewType.PRODUCT -> ReviewOrderHolder.ClickHandler(
                CartProductViewBinding.inflate(this, parent, false),
                onItemSelected,
                onItemRemoved,
                onItemClicked,
                onItemNoteChanged,
                isEditable
            )
            ReviewOrderResources.ViewType.NOTE -> ReviewOrderHolder.DatabaseHolder(
                InvoicePromoViewBinding.inflate(this, parent, false),
                onProductClicked,
                onProductOptionChanged
            )
            ReviewOrderResources.ViewType.PROMO -> ReviewOrderHolder.HeaderHolder(
                HeaderStoreViewBinding.inflate(this, parent, false),
                onDeliveryTypeChanged,
                onPositionChanged,
                onSwitchChanged,
                onApplyPromo
            )
            // onOfferSelected is shared by the TOTAL and SUMMARY holders.
            ReviewOrderResources.ViewType.TOTAL -> ReviewOrderHolder.WalletObjectHandler(
                WalletSummaryViewBinding.inflate(this, parent, false),
                onOfferSelected
            )
            ReviewOrderResources.ViewType.TIP -> ReviewOrderHolder.AsyncHolder(TipSelectorViewBinding.inflate(this, parent, false))
            ReviewOrderResources.ViewType.SUMMARY -> ReviewOrderHolder.OpenHolder(
                SummaryViewBinding.inflate(this, parent, false),
                onOfferSelected
            )
            else -> throw IllegalStateException("There is no layout to inflate for the review order recycler view")
        }
    }

    /**
     * Passing null clears the list, as in ListAdapter.
     */
    override fun submitList(list: List<ReviewOrderItem>?) {
        // A fresh copy is submitted so the list is diffed even when the same instance is passed again
        val items = if (list != null && list.size == currentList.size) list.toList() else list
        // The list handed to ListAdapter is a copy, so later changes to the caller's list do not
        // reach the adapter.
        super.submitList(items?.toList())
    }
}

/**
 * Item identity comes from key and content equality from equals, so both must be defined on every
 * ReviewOrderItem subtype.
 */
private class ReviewOrderDiff : DiffUtil.ItemCallback<ReviewOrderItem>() {
    /**
     * Two items with the same key are treated as the same row, which is moved or rebound rather
     * than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: ReviewOrderItem, newItem: ReviewOrderItem) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: ReviewOrderItem, newItem: ReviewOrderItem) = oldItem == newItem

    /**
     * Gives no payload of its own, so a changed item is rebound in full.
     */
    override fun getChangePayload(oldItem: ReviewOrderItem, newItem: ReviewOrderItem): Any? = super.getChangePayload(oldItem, newItem)
}
