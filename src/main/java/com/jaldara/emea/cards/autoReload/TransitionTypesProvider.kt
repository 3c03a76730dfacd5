package com.jaldara.emea.cards.autoReload

import android.content.ComponentCallbacks
import notifications.DependencyQualifier
import notifications.Injector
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
        Injector.scopeOf(callbacks)
            .get(TransitionTypes::class,qualifier,parameters)
}
