package o

import android.content.Context

object InAppPurchaseTracker {
    @JvmStatic
    fun start(context: Context) {
        // Each entry point returns when CrashGuard suppresses this class and hands any Throwable
        // to it, so failures never reach the caller.
        if (CrashGuard.isSuppressed(InAppPurchaseTracker::class.java)) return
        try {
            // Skips everything when the billing library class cannot be found at runtime.
            if (ClassLookup.find("com.android.billingclient.api.Purchase") == null) return
            BillingClientBridge.getInstance(context)?.let { controller ->
                if (BillingClientBridge.connectionFlag().get()) {
                    if (PurchaseLogger.isQueryEligible()) {
                        controller.queryPurchaseRecords("inapp") { startReport() }
                    } else {
                        controller.queryPurchases("inapp", InAppPurchaseTracker::reportAll)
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
            PurchaseLogger.logPurchases(
                BillingClientBridge.purchases(),
                BillingClientBridge.productDetails(),
            )
            // Not reached if logging throws, so purchases are cleared only after a successful log.
            BillingClientBridge.purchases().clear()
        } catch (th: Throwable) {
            CrashGuard.handle(th, this)
        }
    }

    @JvmStatic
    fun reportAll() {
        reportNow()
    }
}
