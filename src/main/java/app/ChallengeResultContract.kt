/*
 * Opens ChallengeActivity with a bundle from createInput and turns its result into a
 * ChallengeResult. parseResult reads the action back under the same "requiredAction" key that
 * createInput writes it to.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.paymentprovider.challenge.ChallengeActivity
import o.BundleValues

/** The 3DS challenge page (ChallengeActivity); it hands back the required action it was opened with. */
class ChallengeResultContract : ActivityResultContract<Bundle, ChallengeResult>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, ChallengeActivity::class.java).putExtras(input)

    /**
     * Success is RESULT_OK only, so any other result code gives false; with no intent or no
     * extras, the action is null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ChallengeResult =
        ChallengeResult(resultCode == Activity.RESULT_OK, intent?.extras?.let { BundleValues.getValue<RequiredActionDTO>(it, "requiredAction") })

    companion object {
        fun createInput(requiredAction: RequiredActionDTO, title: String): Bundle =
            bundleOf("requiredAction" to requiredAction, "title" to title)
    }
}
