/*
 * Reads the holder's isActive value again on each call, and may return null.
 */
package com.jaldara.emea.features.stores

import kotlin.jvm.functions.Function0
import common.ActiveStateHolder

internal class IsActiveProvider(private val active: ActiveStateHolder) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return active.isActive
    }
}
