package com.jaldara.emea.account.signup

import kotlinx.serialization.json.JsonBuilder

object SignUpJsonConfig : (JsonBuilder) -> Unit {
	override fun invoke(builder: JsonBuilder) {
		configureJson(builder)
	}

	/**
	 * Configure JSON builder for SignUp operations.
	 *
	 * @param builder The JsonBuilder to configure
	 */
	fun configureJson(builder: JsonBuilder) {
		// Unknown keys are skipped, and invalid values for non-nullable fields fall back to
		// property defaults.
		builder.apply {
			ignoreUnknownKeys = true
			coerceInputValues = true
		}
	}
}
