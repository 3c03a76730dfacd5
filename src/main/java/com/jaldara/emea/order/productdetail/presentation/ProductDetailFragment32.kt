package com.jaldara.emea.order.productdetail.presentation

import android.content.ComponentCallbacks
import o.CameraPositionHolder
import o.KoinScopeProvider
import org.koin.core.qualifier.Qualifier

/**
 * Resolves CameraPositionHolder from Koin with the given qualifier and parameters on every call.
 */
class ProductDetailFragment32(
    private val `$this_inject`: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any
) : () -> Any? {
    override fun invoke(): Any? {
        return KoinScopeProvider.getKoin(`$this_inject`)
            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CameraPositionHolder::class.java), qualifier, parameters)
    }
}
