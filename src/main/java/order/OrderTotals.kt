package order

/**
 * Price totals of a [PendingOrder]; keeps the total it is built with.
 */
class OrderTotals(private val amount: Double = 0.0) {
    fun total(): Double = amount
}
