/*
 * Builds the favourite drinks section. On construction it fills a product list view with a
 * localized title, the given view data and a click listener tied to the host, then attaches it. No
 * view is created when the host has no context, and refresh does nothing.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData

/**
 * Drinks section.
 */
class FavouriteDrinksSection(host: SectionHost, viewData: List<FavouriteProductViewData>): SectionController(host) {

    companion object {
        @JvmStatic
        fun applyTitle(host: SectionHost, viewData: FavouriteProductViewData) {
            // A null title leaves the host's current title unchanged.
            viewData.title?.let { host.setTitle(it) }
        }
    }

    init {
        host.context?.let { context ->
            val view = ProductListView(context).apply {
                setProductClickListener(ProductClickListener(host))
                setTitle(context.getString(R.string.favourite_drinks_title))
                setViewData(viewData)
            }
            setView(view)
        }
    }

    override val section: SectionType
        get() = SectionType.FAVOURITE_DRINKS

    override fun refresh() {}
}
