/*
 * Opens product details for a chosen product by building its arguments with
 * OrderMenuArgs.forProduct, then navigating through the home view model.
 */
package com.jaldara.emea.home

import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import o.HomeDestination
import o.OrderMenuArgs

internal class OrderMenuProductHandler(private val homeFragment: HomeFragment) : (OrderMenuProduct) -> Unit {
    override fun invoke(orderMenuProduct: OrderMenuProduct) {
        addProduct(orderMenuProduct)
    }

    fun addProduct(orderMenuProduct: OrderMenuProduct) {
        // Every product passed here is labelled "Featured drinks", whatever list it came from.
        val cart = OrderMenuArgs.forProduct(orderMenuProduct, "Featured drinks")
        HomeDestination.Order.ProductDetails(cart).also {
            homeFragment.homeViewModel().navigate(it)
        }
    }
}
