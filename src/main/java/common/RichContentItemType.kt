package common

/** The kind of a rich-content article, as the API names it in its "type" field. */
enum class RichContentItemType(val value: String) {
    ARTICLE("article"),
    PRODUCT_CAMPAING("product_campaign"),
    UNKNOWN("");

    companion object {
        /** A missing or unknown type gives UNKNOWN. */
        fun getRichContentTypeEnum(type: String?): RichContentItemType =
            entries.firstOrNull { it != UNKNOWN && (it.value.equals(type, true) || it.name.equals(type, true)) } ?: UNKNOWN
    }
}
