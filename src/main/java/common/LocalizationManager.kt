package common

import java.util.Locale

/**
 * The language and country the app runs in, read from its locale.
 */
class LocalizationManager(private val locale: Locale) {
    fun getCountryCode(): String = locale.country

    fun getLanguageCode(): String = locale.language

    // For example "de_AT".
    fun getLocale(): String = locale.toString()
}
