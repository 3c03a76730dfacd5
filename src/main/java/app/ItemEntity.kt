package app

/**
 * A stored item with a primary and a secondary value, mapped by [toItemModel].
 */
class ItemEntity(
    val primaryValue: String?,
    val secondaryValue: String?
)
