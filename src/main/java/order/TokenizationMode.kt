package order

/**
 * Tokenization mode of a [PendingOrder]; UNKNOWN when not given.
 */
enum class TokenizationMode {
    UNKNOWN
}
