package o

/** Card networks a payment card can belong to. */
enum class CardBrand { VISA, AMEX, MASTERCARD, DISCOVER }
