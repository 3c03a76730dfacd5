package app

/** The direction of a QueryBuilder SORT clause. */
enum class SortOrder(val value: String) {
    ASC("ASC"),
    DESC("DESC"),
}
