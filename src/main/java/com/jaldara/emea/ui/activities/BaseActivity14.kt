/*
 * Deferred Koin lookup: invoke resolves a NetworkStateSubscriber from the callbacks' Koin scope,
 * using the stored qualifier and parameters.
 */
package com.jaldara.emea.ui.activities

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import common.InjectionQualifier
import o.NetworkStateSubscriber

class BaseActivity14(
    internal val callbacks: ComponentCallbacks,
    internal val qualifier: InjectionQualifier?,
    internal val parameters: org.koin.core.parameter.ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The result is typed Any?, so callers must cast it to NetworkStateSubscriber themselves.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().resolve(NetworkStateSubscriber::class, qualifier, parameters)
}
