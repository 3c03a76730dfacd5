package common

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

/** The host of a menu category list (the order container): back, product, sub-menu and search. */
interface InnerMenuHost {
    /** Goes back one step; true when the host handled it. */
    fun isReady(): Boolean

    fun onItemSelected(itemId: Long)

    fun showMenu(menuViewData: OrderMenuViewData)

    fun showMenuSearch()
}
