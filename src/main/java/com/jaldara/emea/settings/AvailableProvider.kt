/*
 * Wraps a Boolean fixed at construction as a no-argument supplier returning it.
 */
package com.jaldara.emea.settings

internal class AvailableProvider(private val available: Boolean) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return getAvailable()
    }

    fun getAvailable(): Boolean {
        return available
    }
}
