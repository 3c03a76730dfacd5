package com.jaldara.emea.ui.activities

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import o.FileLogStore
import notifications.InjectionQualifier
import notifications.NetworkStateSubscriber

class BaseActivity14(
    internal val callbacks: ComponentCallbacks,
    internal val qualifier: InjectionQualifier?,
    internal val parameters: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Looks NetworkStateSubscriber up in the callbacks' scope on every invoke, passing qualifier
     * and parameters through unchanged.
     */
    override fun invoke(): Any? =
        FileLogStore.getScope(callbacks).resolve(NetworkStateSubscriber::class, qualifier, parameters)
}
