/*
 * Holds an error's link data, matching an href exactly and checking the payment link with
 * LinkValidator.
 */
package o

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks

data class ErrorLinkInfo (
    val rel: String? = null,
    val href: String? = null,
    val links: StarbucksErrorLinks? = null,
) {

    fun matchesHref(value: String): Boolean {
        // Case-sensitive equality, so a null href never matches.
        return value == href
    }

    fun isLinkValid(): Boolean {
        return LinkValidator.isValid(links?.payment)
    }

    /**
     * Whitespace-only hrefs count as missing.
     */
    fun hasHref() = href.isNullOrBlank().not()
}
