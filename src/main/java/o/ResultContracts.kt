package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.settings.webview.WebviewActivity

/** The screens the sign-up form opens for a result. */
object ResultContracts {
    /** A web page (webPageArgs) in WebviewActivity; the result says whether it closed with OK. */
    fun webPage(): ActivityResultContract<Bundle, Boolean> = object : ActivityResultContract<Bundle, Boolean>() {
        override fun createIntent(context: Context, input: Bundle) =
            Intent(context, WebviewActivity::class.java).putExtras(input)

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

    /** The account screen asked for (confirm password): true when the user confirmed. */
    fun verification(): ActivityResultContract<VerificationInput, Boolean> = AccountResultContract()
}

// What the verification screen is opened for.
typealias VerificationInput = AuthAction

/** WebviewActivity's extras for the page at [url], titled [title]. */
fun webPageArgs(url: String, title: String): Bundle = bundleOf("key_url" to url, "key_title" to title)
