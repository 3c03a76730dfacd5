/*
 * Reports on each invoke whether the list given at construction currently has no items.
 */
package com.jaldara.emea.order

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

internal class EmptyItemsCheck(private val items: List<OrderMenuViewData>) : Function0<Boolean> {
   override fun invoke(): Boolean {
      return this.items.isEmpty()
   }
}
