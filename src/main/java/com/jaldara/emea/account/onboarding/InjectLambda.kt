package com.jaldara.emea.account.onboarding

import android.content.ComponentCallbacks
import o.FileLogStore
import o.forEach

class InjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parameters: (() -> Any?)?
) : () -> Function1<*, *> {
    /**
     * Nothing is cached, so every call repeats the lookup through callbacks. Qualifier and
     * parameters may be null.
     */
    override operator fun invoke(): Function1<*, *> {
        return FileLogStore.`IPackageStatsObserver$Stub`(callbacks)
                .`IPackageStatsObserver$Stub`(Function1::class, qualifier, parameters)
    }
}
