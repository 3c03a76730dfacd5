/*
 * Reads values from Android Bundles through unchecked casts to the caller's type, with optional
 * fallback bundles and defaults.
 */
package o

import android.os.Bundle

object BundleValues {

    fun <T> getValueOrDefault(bundle: Bundle?, fallbackBundle: Bundle?, key: String, default: T): T =
        findValue(bundle, fallbackBundle, key) ?: default

    fun <T> getOrDefault(bundle: Bundle?, key: String, default: T): T =
        getValue(bundle, key) ?: default

    // Looks in the first bundle, then in the fallback bundle
    fun <T> findValue(bundle: Bundle?, fallbackBundle: Bundle?, key: String): T? {
        bundle?.run {
            // A key stored with a null value counts as absent here, so the search moves on to the
            // fallback bundle.
            if (containsKey(key) && get(key) != null) {
                return get(key) as T?
            }
        }

        fallbackBundle?.run {
            // Here presence alone decides: a stored null is returned as null, and
            // getValueOrDefault then turns it into the default.
            if (containsKey(key)) {
                return get(key) as T?
            }
        }

        return null
    }

    fun <T> getValue(bundle: Bundle?, key: String): T? {
        bundle?.run {
            // A key present with a null value yields null, the same as a missing key.
            if (containsKey(key)) {
                return get(key) as T?
            }
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getRequired(bundle: Bundle?, key: String): T =
        (if (bundle?.containsKey(key) == true) {
            // The cast is unchecked, so a wrong type surfaces only where the caller uses the
            // value, and a stored null also throws.
            bundle[key] as T?
        } else null) ?: throw IllegalArgumentException("Missing mandatory value in Bundle with key: $key")
}
