package o

/** Where the user is in choosing a store: none, one picked on the map or list, or confirmed for ordering. */
enum class SelectionState { NONE, SELECTED, CONFIRMED }
