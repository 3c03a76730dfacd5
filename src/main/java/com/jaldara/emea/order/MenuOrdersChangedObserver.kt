package com.jaldara.emea.order

import common.ValueObserver

/**
 * Observer that hands each list update to the fragment.
 */
class MenuOrdersChangedObserver(
    private val fragment: OrderMenuOverviewFragment
) : ValueObserver<List<SelectableMenuOrderItem>> {
    /**
     * Same shape as MenuOrdersObserver, but routes updates to onMenuOrdersChanged instead.
     */
    override fun onChanged(cartEntries: List<SelectableMenuOrderItem>) {
        OrderMenuOverviewFragment.onMenuOrdersChanged(fragment, cartEntries)
    }
}
