package common

/** What a rich-content call to action opens. */
enum class CtaType {
    URL,
    ARTICLE,
    PRODUCT,
    SECTION,
    UNKNOWN;

    companion object {
        /** Matches the API's cta type by name; a missing or unknown one gives UNKNOWN. */
        fun fromValue(value: String?): CtaType = entries.firstOrNull { it.name.equals(value, true) } ?: UNKNOWN
    }
}
