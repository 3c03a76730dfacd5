/*
 * Deferred Koin lookup: invoke resolves a StoreLocationState from the callbacks' Koin scope, using
 * the stored qualifier and parameters.
 */
package com.jaldara.emea.ui.activities

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import common.InjectionQualifier
import o.StoreLocationState

class BaseActivity6(
    internal val callbacks: ComponentCallbacks,
    internal val qualifier: InjectionQualifier?,
    internal val parameters: org.koin.core.parameter.ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The scope is looked up each time invoke runs and is not held by this object.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().resolve(StoreLocationState::class, qualifier, parameters)
}
