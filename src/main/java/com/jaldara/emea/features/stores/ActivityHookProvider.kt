/*
 * Lazily resolves an ActivityHook from the Koin scope of the given component callbacks, and passes
 * the optional qualifier and parameter producer to every lookup.
 */
package com.jaldara.emea.features.stores

import android.content.ComponentCallbacks
import o.ActivityHook
import common.InjectionQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.getKoinScope as getScope

class ActivityHookProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: InjectionQualifier?,
    parameters: Function0<ParametersHolder>?
) :
    Function0<ActivityHook> {
    private val qualifier: InjectionQualifier? = qualifier
    private val parameters: Function0<ParametersHolder>? = parameters

    /**
     * No result is kept here, so each invocation does a new scope lookup.
     */
    override fun invoke(): ActivityHook {
        return callbacks.getScope().get(
            clazz = ActivityHook::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
