package o

/** The previous-orders list, as its rows (PreviousOrderViewHolder) report to it. */
interface PreviousOrders {
    /** Told when a previous-order row is tapped. */
    fun interface ClickListener {
        fun onItemClick()
    }
}
