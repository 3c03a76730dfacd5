package order

/**
 * The payment instrument kind of a [PendingOrder].
 */
class PaymentInstrumentType
