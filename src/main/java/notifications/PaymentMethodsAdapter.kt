package notifications

/** The overview's list of payment methods; its add row reports to the listener. */
class PaymentMethodsAdapter(private val onAddClick: OnAddPaymentMethodClickListener) {

    fun interface OnAddPaymentMethodClickListener {
        fun onAddPaymentMethodClick()
    }
}
