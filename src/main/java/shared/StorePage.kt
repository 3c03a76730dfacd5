package shared

/** The pages of the pick-store sheet: the expanded store list and the compact store bar. */
enum class StorePage { LIST, VIEW_LIST }
