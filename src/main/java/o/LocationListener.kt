/*
 * Holds a language code and country code pair and derives joined tags from them; equality and
 * hashing use only the two codes.
 */
package o

internal class LocationListener(val languageCode: String, val countryCode: String) {
    val joined = "${languageCode}-${countryCode}"
    /**
     * For example, "en" and "GB" give joined "en-GB" and underscored "en_GB"; every hyphen is
     * replaced, including any inside the codes.
     */
    val underscored = joined.replace("-", "_")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationListener) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    override fun toString(): String = "SelectedLocale(languageCode=$languageCode, countryCode=$countryCode)"
}
