package domain

import model.PurchaseChannel

/** The store an order receipt is from, with the order's table service and channel. */
data class ReceiptStore(
    val name: String = "",
    val storeNumber: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: ReceiptAddressParts = ReceiptAddressParts(),
    val hasTableService: Boolean = false,
    val tableNumber: Int = 1,
    val purchaseChannel: PurchaseChannel = PurchaseChannel.UNKNOWN,
)

/** The three street address lines of a receipt's store. */
data class ReceiptAddressParts(
    val streetAddressLine1: String = "",
    val streetAddressLine2: String = "",
    val streetAddressLine3: String = "",
)
