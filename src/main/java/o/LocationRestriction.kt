/*
 * Launches ChallengeActivity with a prepared bundle and turns its finish into a ChallengeResult.
 * Callers build the bundle with createArguments, createIntent copies it onto the intent as extras,
 * and parseResult reads the action back under the same key.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.paymentprovider.challenge.ChallengeActivity

class LocationRestriction : ActivityResultContract<Bundle, ChallengeResult>() {

    companion object {

        /**
         * The "requiredAction" key must stay in step with the key that parseResult reads.
         */
        fun createArguments(card: RequiredActionDTO, title: String): Bundle = bundleOf(
            "requiredAction" to card,
            "title" to title,
        )
    }

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, ChallengeActivity::class.java).apply {
            putExtras(input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): ChallengeResult {
        // The challenge counts as completed when it finished with RESULT_OK and the result carries extras
        val success = resultCode == Activity.RESULT_OK && intent?.extras != null
        // When success is false, the action is null even if the result intent carried one.
        return ChallengeResult(
            success,
            if (success) intent?.extras?.get("requiredAction") as RequiredActionDTO? else null
        )
    }
}
