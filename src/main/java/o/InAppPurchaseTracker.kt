/*
 * Feeds in-app purchases from the billing client wrapper into the purchase logger. start picks one
 * of two queries, and both paths end in sendPurchaseReport. sendPurchaseReport logs the wrapper's
 * shared purchase and SKU maps, then clears the purchase map. Each entry point returns early while
 * CrashGuard suppresses this class, and passes any Throwable to CrashGuard rather than letting it
 * escape.
 */
package o

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import com.facebook.appevents.iap.InAppPurchaseUtils

object InAppPurchaseTracker {
    @JvmStatic
    fun start(context: Context) {
        if (CrashGuard.isSuppressed(InAppPurchaseTracker::class.java)) return
        try {
            // Returns early when the billing library's Purchase class cannot be loaded, so nothing
            // is queried without that library.
            if (InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase") == null) return
            InAppPurchaseBillingClientWrapper.getOrCreateInstance(context)?.let { controller ->
                if (InAppPurchaseBillingClientWrapper.isServiceConnected.get()) {
                    // When history queries are eligible, the history is fetched before reporting;
                    // otherwise current purchases are queried with reportAll as the callback.
                    if (InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()) {
                        controller.queryPurchaseHistory("inapp") { startReport() }
                    } else {
                        controller.queryPurchase("inapp", InAppPurchaseTracker::reportAll)
                    }
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handle(th, InAppPurchaseTracker::class.java)
        }
    }

    private fun startReport() {
        if (CrashGuard.isSuppressed(InAppPurchaseTracker::class.java)) return
        try {
            sendPurchaseReport()
        } catch (th: Throwable) {
            CrashGuard.handle(th, InAppPurchaseTracker::class.java)
        }
    }

    private fun reportNow() {
        if (CrashGuard.isSuppressed(InAppPurchaseTracker::class.java)) return
        try {
            sendPurchaseReport()
        } catch (th: Throwable) {
            CrashGuard.handle(th, InAppPurchaseTracker::class.java)
        }
    }

    private fun sendPurchaseReport() {
        if (CrashGuard.isSuppressed(this)) return
        try {
            InAppPurchaseLoggerManager.filterPurchaseLogging(
                InAppPurchaseBillingClientWrapper.purchaseDetailsMap,
                InAppPurchaseBillingClientWrapper.skuDetailsMap,
            )
            // Clearing after logging means the next report starts from an empty purchase map. The
            // SKU map is left as is.
            InAppPurchaseBillingClientWrapper.purchaseDetailsMap.clear()
        } catch (th: Throwable) {
            CrashGuard.handle(th, this)
        }
    }

    @JvmStatic
    fun reportAll() {
        reportNow()
    }
}
