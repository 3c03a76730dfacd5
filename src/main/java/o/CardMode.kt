package o

/** The pages of the pay tab, in the order they are added. */
enum class CardMode {
    SCAN_AND_PAY,
    NO_CARDS,
    SCAN_ONLY
}
