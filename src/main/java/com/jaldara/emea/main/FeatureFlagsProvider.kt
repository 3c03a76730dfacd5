/*
 * Resolves a FeatureFlags object from Koin on each invocation, using the container found through
 * the stored ComponentCallbacks and the given qualifier and parameters.
 */
package com.jaldara.emea.main

import android.content.ComponentCallbacks
import o.FeatureFlags
import common.KoinAccess
import kotlin.jvm.internal.Lambda
import o.forEach
import org.koin.core.parameter.ParametersDefinition

class FeatureFlagsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val step = counter + 101
        mirror = step % 128
        val instance: FeatureFlags = KoinAccess.getKoin(callbacks).get(FeatureFlags::class, qualifier, parameters)
        // Each update is reduced modulo 128, so both counters stay between 0 and 127; starting
        // from counter 0, mirror becomes 101 and counter becomes (101 + 97) % 128 = 70.
        counter = (mirror + 97) % 128
        return instance
    }

    private companion object {
        // Control-flow counters.
        var counter = 0
        var mirror = 1
    }
}
