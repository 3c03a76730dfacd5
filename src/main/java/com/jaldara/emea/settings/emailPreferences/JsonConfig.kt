/*
 * Configures a Json builder to skip unknown keys and coerce unsuitable input values to defaults.
 */
package com.jaldara.emea.settings.emailPreferences

import kotlinx.serialization.json.JsonBuilder

object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
    }
}
