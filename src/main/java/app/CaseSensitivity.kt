package app

/** The modifier a QueryBuilder string comparison gets in Realm's query language. */
enum class CaseSensitivity(val value: String) {
    INSENSITIVE("[c]"),
}
