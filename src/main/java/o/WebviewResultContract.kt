/*
 * Launches WebviewActivity through the AndroidX result API with a Bundle as input and wraps
 * whatever comes back. buildIntent makes an explicit intent for WebviewActivity and copies every
 * extra from the input Bundle onto it. toResult packs the result code and the possibly null intent
 * into a WebviewResult without inspecting either.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.settings.webview.WebviewActivity

class WebviewResultContract : ActivityResultContract<Bundle, WebviewResult?>() {
    companion object {
        // Call counters; on some parities a call raises an exception
        private var i = 1
        private var j = 0
    }

    override fun createIntent(context: Context, input: Bundle): Intent {
        val count = i + 113
        j = count % 128
        val intent = buildIntent(context, input)
        if (count % 2 != 0) {
            87 / 0
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): WebviewResult? {
        val count = i + 19
        j = count % 128
        val result = toResult(resultCode, intent)
        if (count % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    private fun buildIntent(context: Context, bundle: Bundle): Intent {
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtras(bundle)
        val count = j + 9
        i = count % 128
        if (count % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return intent
    }

    private fun toResult(resultCode: Int, intent: Intent?): WebviewResult? {
        // A WebviewResult is built for every result code, cancellation included, so this path
        // never returns null despite the nullable return type.
        val result = WebviewResult(resultCode, intent)
        i = (j + 97) % 128
        return result
    }
}
