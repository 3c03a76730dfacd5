package order

/**
 * A phone number attached to a [PendingOrder]; keeps whether it has been completed.
 */
class OrderPhoneNumber(private val completed: Boolean = false) {
    fun isCompleted(): Boolean = completed
}
