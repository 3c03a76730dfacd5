/*
 * Deferred Koin lookup keyed by the raw Function0 class: invoke resolves it from the callbacks'
 * scope with the stored qualifier and parameters.
 */
package com.jaldara.emea.ui.activities

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import common.InjectionQualifier

class BaseActivity3(
    internal val callbacks: ComponentCallbacks,
    internal val qualifier: InjectionQualifier?,
    internal val parameters: org.koin.core.parameter.ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The returned value is untyped, so callers must cast it.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().resolve(Function0::class, qualifier, parameters)
}
