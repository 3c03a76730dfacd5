package o

/** How far the order store has been chosen: none yet, tapped on the map or list, or confirmed for ordering. */
enum class SelectionState { NONE, SELECTED, CONFIRMED }
