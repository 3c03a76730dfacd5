package o

/**
 * Holds the cards together with the selected icon URL and index.
 */
internal data class CardsToState(
        val cards: List<StateHolder>,
        val selectedIconUrl: String?,
        val selectedIndex: Int
)
