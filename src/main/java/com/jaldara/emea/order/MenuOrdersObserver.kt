package com.jaldara.emea.order

import common.ValueObserver

/**
 * Observer that hands each list update to the fragment.
 */
class MenuOrdersObserver(
    private val fragment: OrderMenuOverviewFragment
) : ValueObserver<List<SelectableMenuOrderItem>> {
    /**
     * Each update is passed on unchanged, with this observer's fragment as target.
     */
    override fun onChanged(cartEntries: List<SelectableMenuOrderItem>) {
        OrderMenuOverviewFragment.refreshOrders(fragment, cartEntries)
    }
}
