/*
 * Shows order menu rows in a RecyclerView from a mutable products list, using one view type that
 * the whole adapter shares to pick one of two holder kinds for every row. submitList diffs the
 * current list against the new one, swaps the contents in place, then sends the change
 * notifications, while getItemCount and bindHolder read that same list. Holders receive the
 * listener, observer and a shared view pool when they are created, so these should be set before
 * the first rows exist. Two ViewBinding classes look up a fixed set of child views by id and throw
 * at the first missing one, and DiffCallback compares items by id and by equality.
 */
package app

import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

class OrderListAdapter () : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Applies to every position, not to each item: with itemViewType = 2 every row becomes an
     * OrderSimpleItemViewHolder. Any value other than 0, 1, 2 or 3 makes createHolder throw as
     * soon as RecyclerView asks for its first row.
     */
    var itemViewType = 0

    /**
     * Unchecked cast: because of erasure only BaseViewHolder is checked at runtime, and a holder
     * of any other class fails here with ClassCastException when it is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BaseViewHolder<OrderMenuViewData>, position)
    }

    /**
     * The cast only succeeds if the concrete holder returned by createHolder also extends
     * RecyclerView.ViewHolder; otherwise the first row creation throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType) as RecyclerView.ViewHolder
    }

    /**
     * Ignores position and returns the same value for all rows, so RecyclerView treats every row
     * as one kind when it recycles holders.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    /**
     * One pool per adapter instance, and that same instance is passed to every
     * OrderItemViewHolder; OrderSimpleItemViewHolder is not given it.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Created on first access and afterwards only changed in place, never reassigned, which is why
     * DiffCallback can hold it by reference. It is public, so changing it directly skips
     * submitList and sends no change notifications.
     */
    val products by lazy { mutableListOf <OrderMenuViewData>() }

    /**
     * Read only inside createHolder, and the value at that moment is what the holder receives, so
     * assigning a new listener later does not reach holders already created. Null is passed on as
     * null.
     */
    var listener: ItemListener? = null
    /**
     * Handled like listener: each OrderItemViewHolder gets the observer held at its creation, and
     * OrderSimpleItemViewHolder never gets it.
     */
    var observer: ProductEvents.Observer? = null

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself. Types 0, 1 and 3
     * share one holder class, 2 uses the simpler layout, and any other value throws
     * IllegalStateException naming the type.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderMenuViewData> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The type number is passed into the holder, so a single OrderItemViewHolder class
            // serves all three types.
            0, 1, 3 -> OrderItemViewHolder(
                OrderItemBinding.inflate(layoutInflater, parent, false),
                viewPool,
                listener,
                observer,
                viewType
            )
            // Gets only the listener; no view pool, observer or type number.
            2 -> OrderSimpleItemViewHolder(OrderSimpleItemBinding.inflate(layoutInflater, parent, false), listener)

            else -> throw IllegalStateException("viewType: $viewType not defined in OrderListAdapter")
        }
    }

    /**
     * Follows products directly, so it always matches what submitList last stored.
     */
    override fun getItemCount(): Int = products.size

    /**
     * position must lie within products; an index outside it throws IndexOutOfBoundsException.
     */
    fun bindHolder(holder: BaseViewHolder<OrderMenuViewData>, position: Int) {
        holder.bindData(products[position])
    }

    /**
     * The diff is built while products still holds the old items. diff.dispatchUpdatesTo(this) runs only
     * after products holds the new ones. DiffCallback keeps products itself as oldItems, not a
     * copy, so anything it reads after clear sees the new contents.
     */
    fun submitList(items: List<OrderMenuViewData>) {
        // calculateDiff runs synchronously on the calling thread, so the comparison of both lists
        // finishes before products is touched, and large lists hold that thread for the whole
        // comparison.
        val diff = DiffUtil.calculateDiff(DiffCallback(products, items))
        // Contents are replaced in place; addAll copies the elements across, so later changes to
        // the caller's items list are not seen by the adapter.
        products.clear()
        products.addAll(items)
        // Notifications go out after the swap, so when RecyclerView rebinds, getItemCount and
        // bindHolder already read the new list. Example: old [A, B] and new [B, C] with B
        // unchanged give a removal at 0 and an insertion at 1, and B is not rebound.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Declares no members of its own; it only joins the two interfaces into one type.
     */
    interface CombinedApi : AlertDialogApi, DelegateApi

    /**
     * The constructor is private, so instances come only from bind, which either fills every field
     * with a view it found or throws.
     */
    class OrderPanelBinding private constructor(
        private val root: ContentLayout,
        val closeButton: Button,

        val actionButton: Button,

        val headerView: HeaderView,

        val fixedSpace: Space,
        val titleText: TextView,
        val leftIcon: IconView,
        val rightIcon: IconView,

        val footerLayout: FooterLayout,
        val leftButton: Button,
        val footerText: TextView
    ) : ViewBinding {
        /**
         * Returns the same object as getRoot, typed as plain View.
         */
        fun onGetStatsCompleted(): View = getRoot()
        override fun getRoot(): ContentLayout = root

        companion object {
            @JvmStatic
            fun bind(view: View): OrderPanelBinding {
                // Resources are fetched once and used only to build the message naming a missing
                // id.
                val resources = view.getResources()
                // Each lookup searches the view's descendants by id. The first one that is missing
                // throws NullPointerException with the resource name, and the lookups after it
                // never run.
                val closeButton =
                    ViewBindings.findChildViewById<Button>(view, R.id.closeButton)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.closeButton)))

                val actionButton =
                    ViewBindings.findChildViewById<Button>(view, R.id.actionButton)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.actionButton)))

                val headerView =
                    ViewBindings.findChildViewById<HeaderView>(view, R.id.headerView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.headerView)))

                val fixedSpace =
                    ViewBindings.findChildViewById<Space>(view, R.id.fixedSpace)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.fixedSpace)))
                val titleText =
                    ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.titleText)))
                val leftIcon =
                    ViewBindings.findChildViewById<IconView>(view, R.id.leftIcon)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.leftIcon)))
                val rightIcon =
                    ViewBindings.findChildViewById<IconView>(view, R.id.rightIcon)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.rightIcon)))

                val footerLayout =
                    ViewBindings.findChildViewById<FooterLayout>(view, R.id.footerLayout)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.footerLayout)))
                val leftButton =
                    ViewBindings.findChildViewById<Button>(view, R.id.leftButton)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.leftButton)))

                val footerText =
                    ViewBindings.findChildViewById<TextView>(view, R.id.footerText)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.footerText)))
                // The root cast runs only after every child has been found, so a root that is not
                // a ContentLayout fails here with ClassCastException instead of
                // NullPointerException.
                return OrderPanelBinding(
                    root=view as ContentLayout,
                    closeButton = closeButton,
                    actionButton = actionButton, headerView = headerView,fixedSpace = fixedSpace, titleText = titleText, leftIcon = leftIcon, rightIcon = rightIcon, footerLayout = footerLayout,
                    leftButton = leftButton,
                    footerText= footerText
                )


            }
        }
    }

    /**
     * Same pattern as OrderPanelBinding for a layout with a CoordinatorLayout root; the private
     * constructor again limits creation to bind.
     */
    class OrderScreenBinding private constructor(
        private val root: CoordinatorLayout,
        val appbar: AppBarLayout,
        val collapsToolbar: ContentLayout,

        val actionMenu: Button,
        val orderServicesLayout: LinearLayout,
        val orderTypeView: TextView,
        val lastUsedView: TextView,
        val loyaltyView: TextView,
        val campaignView: Button,
        val groupCodeView: TextView,
        val memberValueView: ImageView,
        val backgroundIconView: TextView,
        val coordinatorLayout: ContentHolder,

        val root1: CoordinatorLayout,
        val detailRoot: RecyclerView,
        val productPriceSize: TextView,
        val btnDelete: FloatingActionButton,
        val productName: TextView,
        val btnModify: TextView,
        val btnClose: PanelView,
        val productOrdersSize: TextView,
        val toolbar: Toolbar,
        val productOrdersRv: OptionView,
        val productPriceTotal: OptionView
    ) : ViewBinding {

        companion object {
            @JvmStatic
            fun bind(view: View): OrderScreenBinding {
                // Unlike the panel binding, each failure message calls view.getResources() itself,
                // which happens only on the throwing path.
                val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.appbar)))
                val collapsToolbar = ViewBindings.findChildViewById<ContentLayout>(view, R.id.collapsToolbar)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.collapsToolbar)))
                val actionMenu =
                    ViewBindings.findChildViewById<Button>(view, R.id.actionMenu)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.actionMenu)))
                val orderServicesLayout =
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.orderServicesLayout)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.orderServicesLayout)))
                val orderTypeView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.orderTypeView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.orderTypeView)))
                val lastUsedView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.lastUsedView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.lastUsedView)))
                val loyaltyView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.loyaltyView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.loyaltyView)))
                val campaignView =
                    ViewBindings.findChildViewById<Button>(view, R.id.campaignView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.campaignView)))
                val groupCodeView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.groupCodeView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.groupCodeView)))
                val memberValueView =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.memberValueView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.memberValueView)))
                val backgroundIconView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.backgroundIconView)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.backgroundIconView)))

                val coordinatorLayout =
                    ViewBindings.findChildViewById<ContentHolder>(view, R.id.coordinatorLayout)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.coordinatorLayout)))
                // The cast sits between the lookups. A missing id above throws
                // NullPointerException before the cast is tried, and a root that is not a
                // CoordinatorLayout throws here before detailRoot and the lookups after it run.
                val root1 = view as CoordinatorLayout
                val detailRoot =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.detailRoot)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.detailRoot)))

                val productPriceSize =
                    ViewBindings.findChildViewById<TextView>(view, R.id.productPriceSize)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.productPriceSize)))

                val btnDelete =
                    ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.btnDelete)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.btnDelete)))
                val productName =
                    ViewBindings.findChildViewById<TextView>(view, R.id.productName)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.productName)))
                val btnModify =
                    ViewBindings.findChildViewById<TextView>(view, R.id.btnModify)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.btnModify)))

                val btnClose =
                    ViewBindings.findChildViewById<PanelView>(view, R.id.btnClose)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.btnClose)))
                val productOrdersSize =
                    ViewBindings.findChildViewById<TextView>(view, R.id.productOrdersSize)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.productOrdersSize)))
                val toolbar =
                    ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.toolbar)))
                val productOrdersRv =
                    ViewBindings.findChildViewById<OptionView>(view, R.id.productOrdersRv)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.productOrdersRv)))

                val productPriceTotal =
                    ViewBindings.findChildViewById<OptionView>(view, R.id.productPriceTotal)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.productPriceTotal)))
                // root and root1 get the same cast view, so getRoot and the root1 field return one
                // instance.
                return OrderScreenBinding(
                    root = root1,
                    appbar = appbar, collapsToolbar = collapsToolbar,
                    actionMenu = actionMenu,
                    orderServicesLayout = orderServicesLayout,
                    orderTypeView = orderTypeView,

                    lastUsedView = lastUsedView
                    , loyaltyView = loyaltyView, campaignView = campaignView, groupCodeView = groupCodeView, memberValueView = memberValueView, backgroundIconView = backgroundIconView, root1 = root1,
                    detailRoot = detailRoot,
                    productOrdersSize = productOrdersSize,
                    productName = productName,
                    btnDelete = btnDelete,
                    btnModify = btnModify, btnClose = btnClose, productPriceSize = productPriceSize, toolbar = toolbar, productOrdersRv = productOrdersRv, productPriceTotal = productPriceTotal, coordinatorLayout = coordinatorLayout
                )
            }
        }

        /**
         * Same object as getRoot, typed as View.
         */
        fun onGetStatsCompleted(): View = getRoot()
        override fun getRoot(): CoordinatorLayout = root
    }

    /**
     * Both lists are held by reference and never copied, so the answers depend on what the lists
     * hold when DiffUtil calls in. runCatching catches any exception thrown by indexing or by
     * equals. getChangePayload calls areItemsTheSame again and returns the new item, or null when
     * the ids differ or newItemPosition is past the end. Example: old id 5 at 0 and new id 5 at 2
     * with a changed field are the same item with different contents, and the payload is the new
     * item at 2.
     */
    class DiffCallback(
        private val oldItems: List<OrderMenuViewData>,
        private val newItems: List<OrderMenuViewData>
    ) : DiffUtil.Callback() {
        // old list size
        override fun getOldListSize(): Int = oldItems.size

        // new list size
        override fun getNewListSize(): Int = newItems.size

        // same item when the ids match; a failed lookup counts as different
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            runCatching { oldItems[oldItemPosition].id == newItems[newItemPosition].id }.getOrDefault(false)

        // same contents when the items are equal; a failed lookup counts as different
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            runCatching { oldItems[oldItemPosition] == newItems[newItemPosition] }.getOrDefault(false)

        // change payload: the new item for the same item, else null
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            newItems.takeIf { areItemsTheSame(oldItemPosition, newItemPosition) }?.getOrNull(
                newItemPosition
            )
    }

    /**
     * Both holder kinds receive the listener instance the adapter held when they were created, and
     * each call carries the row's OrderMenuViewData.
     */
    interface ItemListener {
        fun onItemLongClick(item: OrderMenuViewData)
        fun onItemClick(item: OrderMenuViewData)
    }

    companion object
}
