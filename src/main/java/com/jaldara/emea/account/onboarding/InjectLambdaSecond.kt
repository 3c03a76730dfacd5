/*
 * Resolves a Function1 from the component's Koin scope each time it is invoked. The qualifier and
 * parameters, both optional, select and build the instance.
 */
package com.jaldara.emea.account.onboarding

import o.`IPackageStatsObserver$Stub`
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import o.forEach

class InjectLambdaSecond(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> Function1<*, *> {
    override operator fun invoke(): Function1<*, *> {
        return callbacks.getKoinScope()
                .`IPackageStatsObserver$Stub`(Function1::class, qualifier, parameters)
    }
}
