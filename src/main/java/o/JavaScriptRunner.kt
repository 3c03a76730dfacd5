/*
 * Passes the enabled flag to the JavaScript adapter, then, if enabled and a web view is available,
 * binds the Android interface before providing the web view.
 */
package o

import kotlinx.coroutines.runBlocking

class JavaScriptRunner(
    private val adapterProvider: JavaScriptAdapterProvider,
    private val webViewProvider: WebViewProvider,
    private val androidJavaScriptInterface: AndroidJavaScriptInterface
) : UseCase<Boolean, Boolean> {
    override fun execute(enabled: Boolean): Boolean = runBlocking {
        adapterProvider.provide(enabled)
        if (enabled) executeScript()
        // Availability is checked again after setup, and that result is returned.
        webViewProvider.isAvailable()
    }

    private suspend fun executeScript() {
        if (webViewProvider.isAvailable()) {
            androidJavaScriptInterface.bindJavaScriptInterface()
            webViewProvider.provide()
        }
    }
}
