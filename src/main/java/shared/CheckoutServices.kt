package shared

/** Services of the checkout that the payment options sheet resolves from Koin. */
object CheckoutServices {
    /** The checkout's tracker, resolved by PaymentOptionsBottomSheetFragment37. */
    interface CheckoutTracker
}
