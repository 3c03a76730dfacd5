/*
 * Launches CardActivity through the Activity Result API and reports whether it finished with
 * RESULT_OK. Callers build the input Bundle with build, and createIntent copies it into the launch
 * Intent as extras.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards.CardActivity
import common.CardScreen as Screen

class CardActivityContract : ActivityResultContract<Bundle, Boolean?>() {

    override fun createIntent(context: Context, input: Bundle) =
        context.buildIntent(input)

    override fun parseResult(resultCode: Int, intent: Intent?) =
        resultCode.isSuccess(intent)

    private fun Context.buildIntent(bundle: Bundle) =
        Intent(this, CardActivity::class.java).also { it.putExtras(bundle) }

    /**
     * Only the result code counts and the returned intent is ignored, so cancel or any other code
     * yields false, never null.
     */
    private fun Int.isSuccess(intent: Intent?) = this == Activity.RESULT_OK

    companion object {
        fun build(screen: Screen, card: Card? = null, hasMultipleCards: Boolean? = null) =
            bundleOf(
                "key_screen" to screen
            ).apply {
                // Optional values are put only when non-null, so the receiving screen finds the
                // key absent rather than null.
                card?.let {
                    this.putParcelable("key_cardVO", it as Parcelable)
                }
                hasMultipleCards?.let {
                    this.putBoolean("key_hasmultiplecards", it)
                }
            }
    }
}
