/*
 * Launches the inbox screen for an optional selected message and reports back whether that screen
 * finished with RESULT_OK.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.inbox.InboxActivity

class InboxMessageContract : ActivityResultContract<InboxMessageSelectionModel?, Boolean>() {
    override fun createIntent(context: Context, input: InboxMessageSelectionModel?): Intent {
        return InboxActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only RESULT_OK counts as success; the returned intent and its extras are ignored.
        return resultCode == Activity.RESULT_OK
    }
}
