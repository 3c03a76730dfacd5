package app

/**
 * The item as the screens show it: its primary and secondary value, in that order.
 */
data class ItemModel(
    val primaryValue: String?,
    val secondaryValue: String?
)
