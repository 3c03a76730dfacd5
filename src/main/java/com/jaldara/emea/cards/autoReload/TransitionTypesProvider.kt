package com.jaldara.emea.cards.autoReload

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import notifications.DependencyQualifier
import notifications.TransitionTypes

class TransitionTypesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * Looks up the scope on every call; parameters is passed along rather than invoked here.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope()
            .get(TransitionTypes::class,qualifier,parameters)
}
