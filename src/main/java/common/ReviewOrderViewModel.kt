package common

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the result intent the review order screen gets back from a launched step (payment,
 * challenge), so the fragment can act on it after the activity hands it over.
 */
class ReviewOrderViewModel : ViewModel() {
    private val intentState = MutableStateFlow<Intent?>(null)

    val resultIntent: StateFlow<Intent?> = intentState

    /** The result intent as the payment options sheet observes it. */
    val paymentResult = intentState.asLiveData()

    fun setIntent(intent: Intent?) {
        intentState.value = intent
    }

    /** Clears the result once it is handled, so it is not handled again. */
    fun clearPaymentResult() = setIntent(null)
}
