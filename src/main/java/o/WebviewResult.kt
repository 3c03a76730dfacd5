package o

import android.content.Intent

/** What the webview screen returns (WebviewResultContract): its result code and data. */
class WebviewResult(val resultCode: Int, val data: Intent?)
