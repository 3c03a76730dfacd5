/*
 * Navigates from home to an order menu that presents the stored menu view data list as a single
 * product category, routing through the home view model.
 */
package com.jaldara.emea.home

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import o.HomeDestination
import o.OrderMenuArgs

internal class OrderMenuListHandler(private val menuViewDataList: List<OrderMenuViewData>, private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        showMenus()
    }

    fun showMenus() {
        val bundle = HomeDestination.Order.Menu(OrderMenuArgs.singleProductCategory(menuViewDataList))
        homeFragment.homeViewModel().navigate(bundle)
    }
}
