package common

/** What a rich-content call to action opens. */
enum class CtaType {
    URL,
    ARTICLE,
    PRODUCT,
    SECTION,
}
