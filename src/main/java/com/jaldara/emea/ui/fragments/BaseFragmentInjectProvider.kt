/*
 * Provides an ActivityHook on demand by asking the Koin scope of the given component, passing
 * along the optional qualifier and parameters.
 */
package com.jaldara.emea.ui.fragments

import o.`IPackageStatsObserver$Stub`
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import o.ActivityHook
import kotlin.jvm.functions.Function0
import o.forEach

// Lazily resolves an ActivityHook from the dependency scope of the given component.
class BaseFragmentInjectProvider(val context: ComponentCallbacks, val qualifier: forEach?, val parameters: Function0<*>?) : Function0<ActivityHook> {
    /**
     * The scope is queried on every call and nothing is cached here, so whether repeated calls
     * share one ActivityHook depends on the scope's definition.
     */
    override fun invoke(): ActivityHook = context.getKoinScope().`IPackageStatsObserver$Stub`(ActivityHook::class, qualifier, parameters as org.koin.core.parameter.ParametersDefinition?)
}
