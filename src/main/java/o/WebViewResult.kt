/*
 * Pairs an activity result code with its optional returned Intent.
 */
package o

import android.content.Intent

data class WebViewResult(
    val resultCode: Int,
    val data: Intent?
)
