package app

import com.jaldara.emea.order_kmm.data.vo.ReceiptTaxesEntity

/**
 * A null amount becomes 0.0 and a null name an empty label.
 */
fun ReceiptTaxesEntity.toTransactionInfo(): TransactionItem {
    return TransactionItem(
        amount = getTaxAmount() ?: 0.0,
        label = getTaxName() ?: ""
    )
}
