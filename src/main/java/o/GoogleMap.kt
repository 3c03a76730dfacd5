package o

import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO

/** Holder of the listener interfaces the view models are given. */
object GoogleMap {
    /** Answers whether the app is to be locked now, given whether the screen allows the check. */
    interface OnInfoWindowCloseListener {
        fun `IPackageStatsObserver$Stub`(permitted: Boolean): Boolean
    }

    /** A reload request: the card to reload ([key]) and the payment to reload it with. */
    interface CancelableCallback {
        fun key(): String
        fun payment(): ReloadPaymentDTO
    }
}
