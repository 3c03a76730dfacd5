/*
 * Adapts a PickStoreFragment into a no-argument action whose invoke delegates to refreshList.
 */
package com.jaldara.emea.order.revieworder

import kotlin.jvm.functions.Function0

internal class RefreshListAction(
  private val `this$0`: PickStoreFragment<*>
) : Function0<Unit> {
  fun refreshList() {
    `this$0`.listController
  }

  override fun invoke() {
    refreshList()
  }
}
