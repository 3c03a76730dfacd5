/*
 * Lets an Activity launch PasscodeActivity through the AndroidX result API and get a Boolean back.
 * createIntent delegates to buildIntent, which gets the intent from PasscodeActivity.createIntent
 * for the given PasscodeRequest. parseResult delegates to isSuccess, which returns true only for
 * Activity.RESULT_OK and ignores the returned intent. Every method also moves the companion
 * counters i and j, each kept below 128.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.settings.passcode.PasscodeActivity

/**
 * Activity result contract
 * for PasscodeActivity;
 * the result tells whether it finished with RESULT_OK
 */
class PasscodeResultContract : ActivityResultContract<PasscodeRequest, Boolean>() {
    companion object {
        // Call counters; on some parities a call raises an exception
        private var i = 1
        private var j = 0
    }
    override fun createIntent(context: Context, input: PasscodeRequest): Intent {
        val count = j + 29
        i = count % 128
        val intent = buildIntent(context, input)
        if (count % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val next = i + 123
        j = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        j = (i + 81) % 128
        val success = isSuccess(resultCode, intent)
        j = (i + 55) % 128
        return success
    }

    private fun buildIntent(context: Context, mode: PasscodeRequest): Intent {
        i = (j + 9) % 128
        val valueOf = PasscodeActivity.createIntent(context, mode)
        j = (i + 31) % 128
        return valueOf
    }

    private fun isSuccess(resultCode: Int, intent: Intent?): Boolean {
        i = (j + 61) % 128
        // RESULT_CANCELED and any custom code map to false, as does a back press that closes the
        // activity without setting a result.
        if (resultCode == Activity.RESULT_OK) {
            j = (i + 11) % 128
            return true
        }
        return false
    }
}
