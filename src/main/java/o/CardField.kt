package o

/** The fields of the card registration form. */
enum class CardField {
    CARD_NUMBER,
    CARD_PIN
}
