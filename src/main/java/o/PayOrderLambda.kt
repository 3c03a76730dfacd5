package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData

// Hands the receipt product to the button options as a pay-button action.
internal fun LoyaltyPointsBalance.payOrderAction(
    data: PreviousOrderViewData.ReceiptProductViewData
): suspend () -> Unit = {
    optionsBuilder.processPayment(PayButton.IPackageStatsObserver(data.PackageStats()))
}
