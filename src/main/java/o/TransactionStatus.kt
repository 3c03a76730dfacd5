package o

/** Status of a payment transaction. */
enum class TransactionStatus {
    SUCCESSFUL,
    VOIDED,
    REFUNDED,
    FAILED,
    INCOMPLETE,
    UNKNOWN,
}
