package o

import java.util.Locale

internal object LocaleResolver {

    fun resolveLocale(languageProvider: LocationListener): Locale {
        // Lowercasing only serves the comparison, so "AR" also maps to TN.
        val language = languageProvider.languageCode.lowercase(Locale.ROOT)
        // Arabic is always paired with the Tunisian region
        val country = if (language == "ar") "TN" else languageProvider.countryCode
        // The locale keeps the provider's code in its original case.
        return Locale(languageProvider.languageCode, country)
    }
}
