/*
 * Adapts a PickStoreFragment into a no-argument action that calls its reloadStores on every
 * invoke.
 */
package com.jaldara.emea.order.revieworder

import kotlin.jvm.functions.Function0

internal class ReloadStoresAction(
    private val `this$0`: PickStoreFragment<*>
) : Function0<Unit> {
    override fun invoke() {
        `this$0`.reloadStores()
    }
}
