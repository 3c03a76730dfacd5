/*
 * Builds a featured-drinks carousel from the first menu that has products, and sends each clicked
 * product to the caller and then to the host.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

class MenuSectionPresenter(
    host: ProductHost,
    menus: List<OrderMenuViewData>,
    onClick: (OrderMenuProduct) -> Unit
) : BaseSectionPresenter(host) {

    override fun anchor() = MenuCategory.FEATURED_DRINKS

    init {
        // Without a context the presenter sets no view at all.
        host.getContext()?.let { context ->
            val view = SectionCarousel(context)

            view.setClickHandler { product ->
                onClick(product)
                host.onTick(product.id.value)
            }

            // Show the first menu that actually has products
            menus.firstOrNull {
                !it.products.isNullOrEmpty()
            }?.let {
                view.setTitle(it.name.text)
                // The filter above ensures products is non-null here; if no menu qualifies, the
                // carousel is still set without a title or data.
                view.setViewData(it.products!!)
            }

            this.setView(view)
        }
    }

    override fun detach() {
    }
}
