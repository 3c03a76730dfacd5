package o

/** The means a transaction was paid with. */
enum class PaymentMethod2 {
    KNET,
    CARD,
    WALLET,
    UNKNOWN,
}
