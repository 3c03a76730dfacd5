package com.jaldara.emea.order.productdetail.presentation

import android.content.ComponentCallbacks
import o.KoinScopeProvider
import o.NetworkStateSubscriber
import org.koin.core.qualifier.Qualifier

/**
 * Resolves NetworkStateSubscriber from Koin with the given qualifier and parameters on every call.
 */
class ProductDetailFragment31(
    private val `$this_inject`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> Any? {
    override fun invoke(): Any? {
        return KoinScopeProvider.getKoin(`$this_inject`)
            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkStateSubscriber::class.java), qualifier, parameters)
    }
}
