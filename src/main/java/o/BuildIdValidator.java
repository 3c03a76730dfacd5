/*
 * Looks up localized strings by key through one shared I18nManager built over every bundled
 * locale. Lookups use either the current language or a locale given by specifier, and an intent
 * extra can set that language.
 */
package o;

import android.content.Intent;

import io.card.payment.i18n.I18nManager;
import io.card.payment.i18n.StringKey;
import io.card.payment.i18n.locales.LocalizedStringsList;

public final class BuildIdValidator {
    private static final I18nManager<StringKey> converter = new I18nManager<>(StringKey.class, LocalizedStringsList.ALL_LOCALES);

    public static String serialize(StringKey key) {
        return converter.getString(key);
    }

    public static String serialize(StringKey key, String str) {
        I18nManager<StringKey> localizer = converter;
        return localizer.getString(key, localizer.getLocaleFromSpecifier(str));
    }

    public static void applyLanguageFromIntent(Intent intent) {
        // Reads the language-or-locale extra from the intent and passes whatever it holds straight
        // on, including null when the extra is absent.
        converter.setLanguage(intent.getStringExtra("io.card.payment.languageOrLocale"));
    }
}
