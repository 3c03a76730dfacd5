package app

/** A payment card's brand, as CardBrandMapper maps it to a logo and a style. */
enum class BrandCard {
    VISA, MASTERCARD, DISCOVER, AMEX, DINERS_CLUB, JCB, MAESTRO, UNIONPAY, UNKNOWN, EMPTY, POSTFINANCE
}
