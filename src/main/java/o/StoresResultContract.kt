/*
 * Launches StoresActivity with a Bundle built into an intent by its IntentFactory and returns the
 * activity's result extras.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.features.stores.StoresActivity

class StoresResultContract : ActivityResultContract<Bundle, Bundle?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return StoresActivity.IntentFactory.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        // Any result code other than RESULT_OK yields null, as does an OK result that carries no
        // intent.
        return if (resultCode == Activity.RESULT_OK) intent?.extras else null
    }
}
