package o;

import android.content.Intent;

public final class BuildIdValidator {
    private static final Localizer<StringKey> converter = new Localizer<>(StringKey.class, CrashlyticsLifecycleEvents.defaults);

    public static String serialize(StringKey key) {
        return converter.getString(key);
    }

    /**
     * str selects the language for this single lookup only; the shared converter's language is
     * left unchanged.
     */
    public static String serialize(StringKey key, String str) {
        Localizer<StringKey> localizer = converter;
        return localizer.getString(key, localizer.findLanguage(str));
    }

    /**
     * If the extra is absent, getStringExtra returns null, and that null goes to setLanguage
     * unchanged.
     */
    public static void applyLanguageFromIntent(Intent intent) {
        converter.setLanguage(intent.getStringExtra("io.card.payment.languageOrLocale"));
    }
}
