package com.jaldara.emea.payments.addcard

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import o.forEach

/**
 * Lazily resolves a [String] from the dependency scope of the given component.
 */
class PresenterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: Function0<*>?
) : Function0<String> {
    override fun invoke(): String {
        // Looks the scope up again on every call; nothing is cached here.
        return callbacks.getKoinScope().resolve(String::class, qualifier, parameters)
    }
}
