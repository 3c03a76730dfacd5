/*
 * Maps a receipt tax to an AmountLabel; null amount becomes 0.0, null name empty.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.ReceiptTaxesEntity
import o.AmountLabel

internal fun ReceiptTaxesEntity.toTransactionInfo(): AmountLabel {
    return AmountLabel(
        value = amount ?: 0.0,
        label = localTaxRateName ?: ""
    )
}
