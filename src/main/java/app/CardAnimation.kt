package app

/**
 * Plays the card animation for the card given.
 */
internal interface CardAnimation {
    fun trigger(card: CardDetailsState)
}
