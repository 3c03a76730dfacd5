package o

import android.webkit.URLUtil

object LinkValidator {
    /** Whether [url] is a well-formed web address. */
    fun isValid(url: String?) = URLUtil.isValidUrl(url)
}
