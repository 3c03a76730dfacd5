/*
 * Builds the argument Bundle under five fixed string keys. A null scheme or resultKey is still
 * stored under its key as a null value.
 */
package o

import android.os.Bundle

object BundleFactory {
    /**
     * Lets callers leave out the last three arguments; Java callers reach it through the static
     * method.
     */
    @JvmStatic
    fun createBundleWithDefaults(
        url: String,
        title: String,
        scheme: String? = null,
        resultKey: String? = null,
        disableNestedScroll: Boolean = false,
    ): Bundle = createBundle(url, title, scheme, resultKey, disableNestedScroll)

    @JvmStatic
    fun createBundle(
        url: String,
        title: String,
        scheme: String?,
        resultKey: String?,
        disableNestedScroll: Boolean,
    ): Bundle =
        androidx.core.os.bundleOf(
            "key_url" to url,
            "key_title" to title,
            "key_scheme" to scheme,
            "key_resultKey" to resultKey,
            "key_disableNestedScroll" to disableNestedScroll,
        )
}
