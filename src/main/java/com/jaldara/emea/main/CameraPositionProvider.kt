/*
 * Supplies an AppConfig2 instance from Koin each time the function is invoked, using the container
 * reached through the stored ComponentCallbacks. The stored qualifier and parameter definition
 * select and configure the binding, and the companion counters are shared by every instance of
 * this class.
 */
package com.jaldara.emea.main

import android.content.ComponentCallbacks
import o.AppConfig2
import common.KoinAccess
import kotlin.jvm.internal.Lambda
import o.forEach
import org.koin.core.parameter.ParametersDefinition

class CameraPositionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val step = counter + 27
        mirror = step % 128
        val instance: AppConfig2 = KoinAccess.getKoin(callbacks).get(AppConfig2::class, qualifier, parameters)
        if (step % 2 != 0) {
            val trap = 7 / 0
        }
        return instance
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
