/*
 * Resolves a Function1 instance from the given component's Koin scope when invoked, using the
 * optional qualifier and parameters.
 */
package com.jaldara.emea.account.onboarding

import o.`IPackageStatsObserver$Stub`
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import o.forEach

class InjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> Function1<*, *> {
    override operator fun invoke(): Function1<*, *> {
        // The scope is looked up on every call, not kept.
        return callbacks.getKoinScope()
                .`IPackageStatsObserver$Stub`(Function1::class, qualifier, parameters)
    }
}
