package o

/** An item of the error details list, as [TransactionItemRenderer] draws it. */
sealed class RenderItem {
    /** One payment transaction: its title label, status, payment method, time (epoch ms), reference and amount. */
    data class Info(
        val label: String?,
        val source: TransactionStatus?,
        val kind: PaymentMethod2?,
        val timestamp: Long?,
        val note: String?,
        val extra: String?,
        val amount: Double?,
    ) : RenderItem()
}
