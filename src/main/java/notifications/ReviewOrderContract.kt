/*
 * Lets a caller registered for activity results open ReviewOrderActivity without input and learn
 * whether it finished with RESULT_OK. Both overrides step two counters held in the companion
 * object.
 */
package notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.order.revieworder.ReviewOrderActivity

class ReviewOrderContract : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        var i = flagSeed + 31
        flagIndex = i % 128
        val i3 = i % 2
        // Explicit intent naming the activity class; no extras are added, since the contract input
        // is Unit.
        val result = Intent(context, ReviewOrderActivity::class.java)
        val i2 = flagSeed + 83
        flagIndex = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        if (i3 != 0) {
            95 / 0
        }
        val i1 = flagSeed + 63
        flagIndex = i1 % 128
        if (i1 % 2 != 0) {
            try {
                (null as Any?)!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        val i = flagIndex + 5
        flagSeed = i % 128
        val i1 = i % 2
        val result: Boolean
        // Only RESULT_OK maps to true. RESULT_CANCELED or any other code gives false, and the
        // returned intent is never read.
        if (resultCode != Activity.RESULT_OK) {
            val i2 = flagSeed + 101
            flagIndex = i2 % 128
            result = false
        } else {
            val i2 = flagSeed + 59
            flagIndex = i2 % 128
            result = true
        }
        if (i1 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i3 = flagIndex + 91
        flagSeed = i3 % 128
        return result
    }

    companion object {
        /**
         * Shared by every contract instance, starting at 0 and 1 and kept below 128.
         */
        private var flagIndex = 0
        private var flagSeed = 1
    }
}
