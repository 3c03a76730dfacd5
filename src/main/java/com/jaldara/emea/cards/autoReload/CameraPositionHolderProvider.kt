package com.jaldara.emea.cards.autoReload

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import notifications.CameraPositionHolder
import notifications.DependencyQualifier

class CameraPositionHolderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * Resolves again on each invoke; the result is typed Any?, so callers must cast it.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope()
            .get(CameraPositionHolder::class,qualifier,parameters)
}
