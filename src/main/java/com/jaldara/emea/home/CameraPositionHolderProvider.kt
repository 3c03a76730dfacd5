/*
 * Lazily yields a CameraPositionHolder from the Koin scope of the given ComponentCallbacks; each
 * invocation repeats the scope lookup with the stored qualifier and parameter producer, with no
 * caching in this class.
 */
package com.jaldara.emea.home

import o.`IPackageStatsObserver$Stub`
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import o.CameraPositionHolder
import o.forEach

class CameraPositionHolderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: forEach?,
    private val parametersProducer: ParametersDefinition?
) : () -> CameraPositionHolder {
    override fun invoke(): CameraPositionHolder {
        return callbacks.getKoinScope()
            .`IPackageStatsObserver$Stub`(CameraPositionHolder::class, qualifier, parametersProducer)
    }
}
