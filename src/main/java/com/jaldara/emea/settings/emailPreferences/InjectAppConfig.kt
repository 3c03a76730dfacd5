package com.jaldara.emea.settings.emailPreferences

import android.content.ComponentCallbacks

import o.AppConfig2
import notifications.DependencyQualifier
import org.koin.android.ext.android.getKoin

class InjectAppConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier,
    private val parameters: () -> Any?
) : () -> AppConfig2 {
    /**
     * Looks up AppConfig2 on every invoke without caching; parameters are passed unevaluated.
     */
    override fun invoke(): AppConfig2 = callbacks.getKoin().resolve(AppConfig2::class, qualifier, parameters)
}
