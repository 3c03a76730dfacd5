/*
 * Binds one receipt product row. A row counts as a placeholder when status is "TBC" or the product
 * name is empty: it then shows the empty label and empty detail text, disables the subtitle and
 * icon, hides the arrow and swallows row taps. The image falls back to the empty icon on "TBC" or
 * an empty imageUrl, so a named product with no URL still gets the fallback image.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData

class ReceiptProductViewHolder(val binding: ItemReceiptProductBinding,
                               private var listener: ReceiptProductAdapter.Listener?,
                               private val showDetail: Boolean,
                               private val showReceipt: Boolean) :
    CardViewHolder<PreviousOrderViewData>(binding.root) {

    override fun bind(data: PreviousOrderViewData) {
        // The cast throws ClassCastException if any other PreviousOrderViewData subtype reaches
        // this holder.
        data as PreviousOrderViewData.ReceiptProductViewData

        // Views
        val views = binding.views

        data.takeIf { data.status == "TBC" || data.product.name.isEmpty() }?.let {
            views.titleView.setTextColor(itemView.context.getColor(R.color.colorSecondary))
            views.titleView.text = itemView.context.getString(R.string.emptyLabel)
        } ?: run {
            views.titleView.setTextColor(itemView.context.getColor(R.color.colorAccent))
            views.titleView.text = data.product.name
        }
        views.subtitleView.text = data.subtitle

        views.subtitleView.setEnabledIf {
            data.showSubtitle && data.status != "TBC" && data.product.name.isNotEmpty()
        }
        views.detailView.setEnabledIf {
            // Detail stays enabled for placeholders so the empty-detail text is visible even when
            // data.details is empty.
            data.details.isNotEmpty() || data.status == "TBC" || data.product.name.isEmpty()
        }
        views.detailView.also { detailView ->
            data.takeIf { data.status == "TBC" || data.product.name.isEmpty() }?.let {
                detailView.text = "\n" + itemView.context.getString(R.string.emptyDetail)
            } ?: run {
                detailView.text = data.detail
            }
        }

        // Icon
        bindIcon(hasIcon = data.hasIcon)
        // The icon is enabled only when both showDetail and showReceipt are true and the row is
        // not a placeholder.
        views.iconView.setEnabledIf {
            showDetail && showReceipt && data.status != "TBC" && data.product.name.isNotEmpty()
        }

        // Image
        GlideRequestsProvider.with(views.containerView.context)
            .load(
                data.takeIf { data.status == "TBC" || data.imageUrl.isEmpty() }
                    ?.let { R.drawable.emptyIconRes }
                    ?: run { data.imageUrl }
            )
            .into(views.containerView)

        // Actions
        if (showReceipt && data.status != "TBC" && data.product.name.isNotEmpty()) {
            views.arrowView.show()
            views.arrowView.setOnClickListener { listener?.notifyReceipt(data) }
            // Each tap forwards the same item to a different listener callback, and all taps are
            // ignored while the listener is null.
            views.iconView.setOnClickListener { listener?.notifyDetail(data) }
            views.actionView.setOnClickListener { listener?.notifyPrimary(data) }
        } else {
            views.arrowView.hide()
            // Consumes clicks without any action
            views.actionView.setOnClickListener { }
        }
    }

    /**
     * True for hasIcon loads the hidden icon resource and false loads the visible one.
     */
    private fun bindIcon(hasIcon: Boolean) {
        // Views
        val views = binding.views

        // Image
        GlideRequestsProvider.with(views.iconView.context)
            .load(if (hasIcon) R.drawable.hiddenIconRes else R.drawable.visibleIconRes)
            .into(views.iconView)
    }
}
