package model

/** The kind of menu a stored menu belongs to; stored and parcelled by constant name. */
enum class MenuType {
    MENU,
    FEATURED,
    PREVIOUS,
    FAVORITES,
    PROMO,
    UNKNOWN,
}
