/*
 * Lets callers launch PaymentMethodsActivity with a PaymentMethodsScreen through the Activity
 * Result API and receive a Boolean outcome.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.payments.PaymentMethodsActivity
import common.PaymentMethodsScreen as PaymentMethodsInput

class PaymentMethodsContract : ActivityResultContract<PaymentMethodsInput, Boolean>() {

  override fun createIntent(context: Context, input: PaymentMethodsInput) = PaymentMethodsActivity.createIntent(context, input)

  /**
   * True only for RESULT_OK; any extras in the returned intent are ignored.
   */
  override fun parseResult(resultCode: Int, intent: Intent?) = (resultCode == Activity.RESULT_OK)
}
