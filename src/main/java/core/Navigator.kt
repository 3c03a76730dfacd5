package core

import androidx.activity.result.contract.ActivityResultContract
import common.PaymentMethodsScreen

/** Opens a screen of the payment methods flow; the result is whether it ended with RESULT_OK. */
object Navigator {
    fun resultContract(): ActivityResultContract<PaymentMethodsScreen, Boolean> = o.PaymentMethodsContract()
}
