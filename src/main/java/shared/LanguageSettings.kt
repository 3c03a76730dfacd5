package shared

import java.util.Locale

/**
 * The language the app shows, as a language tag. The market's language choice lives in
 * o.MarketLanguageResolver; until that class builds, this reads the locale the process runs with.
 */
object LanguageSettings {
    fun getSelectedLanguage(): Language = Language(Locale.getDefault().toLanguageTag())

    class Language(val languageTag: String)
}
