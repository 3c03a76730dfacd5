/*
 * Fills a favourite-product card from FavouriteProductViewData and forwards taps on its tap,
 * remove and action views to a nullable listener. bind casts the item and hands it to bindData,
 * and unbind drops the listener so later taps do nothing.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData

class FavouriteProductViewHolder(
    private val binding: ItemBinding,
    private var listener: FavouriteProductsAdapter.ItemListener?) : CardViewHolder(binding.root) {

    override fun bind(item: Any?) {
        // Any item that is not FavouriteProductViewData makes this cast throw ClassCastException.
        bindData(item as FavouriteProductViewData)
    }


    fun bindData(data: FavouriteProductViewData) {
        with(binding.views) {
            nameText.text = data.product.name
            subtitleText.text = data.subtitle
            subtitleText.setEnabledIf { !data.subtitle.isBlank() }
            customisationsText.setEnabledIf {
                data.customisations.isNotEmpty()
            }
            customisationsText.text = data.customisations.joinToString(separator = "\n")
            // Reset on every bind, so a recycled card that showed the removed icon goes back to
            // the favourite icon.
            showPlaceholder(R.drawable.ic_favourite)

            GlideRequestsProvider
                .requestsFor(containerView.context)
                .load(data.productImage)
                .into(containerView)

            // Each handler captures this bind's data, and rebinding replaces the handlers.
            tapView.setOnClickListener {
                listener?.onItemTapped(data)
            }

            // Swap the icon before notifying the listener of the removal
            removeView.setOnClickListener {
                showPlaceholder(R.drawable.ic_favourite_removed)
                listener?.onItemRemoved(data)
            }

            actionView.setOnClickListener {
                listener?.onItemDeleted(data)
            }

        }

    }

    override fun unbind() {
        // Every handler calls through listener?., so taps after unbind are ignored.
        listener = null
    }

     private fun showPlaceholder(placeholder: Int) {
        GlideRequestsProvider
            .requestsFor(binding.views.removeView.context)
            .load(placeholder)
            .into(binding.views.removeView)
    }

}
