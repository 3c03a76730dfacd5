package com.jaldara.emea.ui.activities

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import notifications.BatteryStateSubscriber
import notifications.InjectionQualifier

class BaseActivity12(
    internal val callbacks: ComponentCallbacks,
    internal val qualifier: InjectionQualifier?,
    internal val parameters: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Looks BatteryStateSubscriber up in the callbacks' scope on every invoke, passing qualifier
     * and parameters through unchanged.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().resolve(BatteryStateSubscriber::class, qualifier, parameters)
}
