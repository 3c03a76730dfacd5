/*
 * Defers getting an AppConfig: each call asks the component's Koin scope, through resolve, for
 * AppConfig with the stored qualifier and parameters.
 */
package com.jaldara.emea.account.signup

import o.resolve
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks

import o.AppConfig2 as AppConfig
import common.InjectionQualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves AppConfig from the component's scope.
 */
class SignUpAppConfigFactory(
		private val callbacks: ComponentCallbacks,
		private val qualifier: InjectionQualifier?,
		private val parameters: ParametersDefinition?
) : () -> Any? {
	override fun invoke(): Any? {
		// Nothing is cached, so each invoke repeats the lookup.
		return callbacks.getKoinScope().resolve(AppConfig::class, qualifier, parameters)
	}
}
