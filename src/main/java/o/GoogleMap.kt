package o

/** Holder of the listener interfaces the view models are given. */
object GoogleMap {
    /** Answers whether the app is to be locked now, given whether the screen allows the check. */
    interface OnInfoWindowCloseListener {
        fun `IPackageStatsObserver$Stub`(permitted: Boolean): Boolean
    }
}
