/*
 * Opens the rewards screen with a boolean input and reports back as a boolean whether that screen
 * finished successfully.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.rewards.RewardsActivity

class OpenRewardsContract :
    ActivityResultContract<Boolean, Boolean>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any other result code, including a cancel, yields false, and the returned intent is
        // ignored.
        return resultCode == Activity.RESULT_OK
    }

    override fun createIntent(context: Context, input: Boolean): Intent {
        return RewardsActivity.Companion.createIntent(context, input)
    }
}
