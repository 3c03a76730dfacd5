/*
 * Defers lookup of a CameraPositionHolder until invoked, then resolves it from the component's
 * Koin scope with the optional qualifier and parameters.
 */
package com.jaldara.emea.order

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import o.CameraPositionHolder
import org.koin.core.parameter.ParametersDefinition
import common.InjectionQualifier

/**
 * Resolves a [CameraPositionHolder] from the scope of the given component.
 */
class InjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: InjectionQualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CameraPositionHolder> {

    override fun invoke(): CameraPositionHolder {
        // This class keeps no reference to the result, so each invoke repeats the scope lookup.
        return callbacks.getKoinScope().resolve(CameraPositionHolder::class, qualifier, parameters)
    }
}
