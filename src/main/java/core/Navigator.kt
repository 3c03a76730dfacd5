package core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.payments.PaymentMethodsActivity
import common.PaymentMethodsScreen

/** Opens a screen of the payment methods flow; the result is whether it ended with RESULT_OK. */
object Navigator {
    fun resultContract(): ActivityResultContract<PaymentMethodsScreen, Boolean> =
        object : ActivityResultContract<PaymentMethodsScreen, Boolean>() {
            override fun createIntent(context: Context, input: PaymentMethodsScreen): Intent =
                Intent(context, PaymentMethodsActivity::class.java).putExtra("key_screen", input)

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
        }
}
