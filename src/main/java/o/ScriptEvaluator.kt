package o

/** Runs a JavaScript snippet (WebViewScriptEvaluator runs it in its WebView). */
interface ScriptEvaluator {
    fun evaluate(js: String)
}
