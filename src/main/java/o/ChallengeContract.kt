/*
 * Connects a caller to ChallengeActivity through the Activity Result API. create packs the
 * required action, tenders and title into a Bundle, and createIntent copies that Bundle into the
 * launch intent's extras. parseResult then reads the required action and tenders back out of the
 * result intent.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import com.jaldara.emea.paymentprovider.challenge.ChallengeActivity

class ChallengeContract : ActivityResultContract<Bundle, Pair<RequiredActionDTO?, TendersDTO?>>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, ChallengeActivity::class.java).let { intent ->
            intent.putExtras(input)
            intent
        }

    /**
     * The result code is not checked. A null intent, or an intent with no extras, gives Pair(null,
     * null).
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Pair<RequiredActionDTO?, TendersDTO?> =
        intent?.extras?.let { extras ->
            Pair(
                BundleValues.getValue(extras, "requiredAction"),
                BundleValues.getValue(extras, "tenders"),
            )
        } ?: Pair(null, null)

    companion object {
        fun create(requiredAction: RequiredActionDTO, tenders: TendersDTO, title: String) = bundleOf(
            "requiredAction" to requiredAction,
            "tenders" to tenders,
            "title" to title,
        )
    }
}
