package o

/** Whether the product on the detail screen is a favourite; LOADING while that is being found out or changed. */
enum class FavouriteState { NOT_FAVOURITE, FAVOURITE, LOADING }
