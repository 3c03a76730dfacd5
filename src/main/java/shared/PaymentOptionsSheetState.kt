package shared

/** Whether the payment options sheet is locked, ready, required or skipped, asked on every call. */
interface PaymentOptionsSheetState {
    fun isLocked(): Boolean
    fun isReady(): Boolean
    fun isRequired(): Boolean
    fun isSkipped(): Boolean
}
