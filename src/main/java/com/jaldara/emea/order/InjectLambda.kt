package com.jaldara.emea.order

import android.content.ComponentCallbacks
import common.CameraPositionHolder
import o.FileLogStore
import common.InjectionQualifier

/**
 * Resolves a [CameraPositionHolder] from the scope of the given component.
 */
class InjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: InjectionQualifier?,
    private val parameters: Function0<*>?
) : Function0<CameraPositionHolder> {

    /**
     * Performs a new lookup on every call; the qualifier and parameters are passed through and may
     * be null.
     */
    override fun invoke(): CameraPositionHolder {
        return FileLogStore.wrap(callbacks).resolve(CameraPositionHolder::class, qualifier, parameters)
    }
}
