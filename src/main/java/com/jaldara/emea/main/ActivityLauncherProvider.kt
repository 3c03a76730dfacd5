/*
 * Resolves an ActivityLauncher from the Koin container reached through the stored
 * ComponentCallbacks each time the function is invoked. It can be passed wherever a no-argument
 * function is expected. The stored qualifier and parameter definition are handed to the lookup
 * unchanged, and the companion counters are shared by every instance of this class.
 */
package com.jaldara.emea.main

import android.content.ComponentCallbacks
import o.ActivityLauncher
import common.KoinAccess
import kotlin.jvm.internal.Lambda
import o.forEach
import org.koin.core.parameter.ParametersDefinition

class ActivityLauncherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val step = counter + 27
        mirror = step % 128
        val instance: ActivityLauncher = KoinAccess.getKoin(callbacks).get(ActivityLauncher::class, qualifier, parameters)
        val next = mirror + 99
        counter = next % 128
        if (next % 2 == 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        return instance
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
