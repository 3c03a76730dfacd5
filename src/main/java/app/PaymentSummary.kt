package app

import o.AmountLabel

/**
 * Amounts a payment sheet shows for an order.
 */
class PaymentSummary {
    /**
     * The order's amounts and the labelled tax lines, as [ReceiptTotals.toPaymentMethodToken] fills
     * them.
     */
    data class Details(
        val tax: Double,
        val subtotal: Double,
        val discount: Double,
        val taxes: List<AmountLabel>,
        val shipping: Double,
        val description: String,
        val total: Double
    )
}
