package notifications

import androidx.lifecycle.ViewModel

/** Shared by the fragments of the payment-methods activity (resolved with activityViewModel). */
class SharedPaymentViewModel : ViewModel()
