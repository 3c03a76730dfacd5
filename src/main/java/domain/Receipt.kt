package domain

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptTaxDTO
import model.PurchaseChannel

/** A placed order as the receipt screens show it: its token, timings, prices, store and products. */
data class Receipt(
    val orderToken: String,
    val createdAt: Long,
    val minimumWait: Int,
    val maximumWait: Int,
    val pricing: ReceiptPricing,
    val store: ReceiptStore,
    val products: List<ReceiptProduct>,
    val receiptLines: List<String>,
    val isLocal: Boolean,
    val hasTableService: Boolean,
    val tableNumber: Int,
    val purchaseChannel: PurchaseChannel,
)

/** A receipt's amounts; empty when the stored receipt has none. */
data class ReceiptPricing(
    val subTotalAmount: Double = 0.0,
    val totalAmount: Double = 0.0,
    val pointsEarned: Double = 0.0,
    val taxes: List<ReceiptTaxDTO> = emptyList(),
)

/** One ordered product of a receipt, with the stored product it names (null when no longer stored). */
data class ReceiptProduct(
    val product: ProductEntity?,
    val quantity: Int,
    val price: Double,
    val status: String,
)
