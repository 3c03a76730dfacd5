/*
 * Reads the wrapped factory's isVisible flag on each call, either directly or when invoked as a
 * function.
 */
package com.jaldara.emea.features.stores

import o.BitmapDescriptorFactory

class StoreVisibilityProvider(private val factory: BitmapDescriptorFactory) : () -> Boolean {
    fun isVisible(): Boolean = factory.isVisible

    override fun invoke(): Boolean {
        return isVisible()
    }
}
