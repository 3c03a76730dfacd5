package common

/** A screen holding the card pages, asked to load the cards again after one of them changed. */
interface CardStateHost {
    fun refreshCards()
}
