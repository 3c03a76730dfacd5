package o

/** The web view that [JavaScriptRunner] runs its script in: whether there is one, and providing it. */
interface WebViewProvider {
    fun isAvailable(): Boolean

    fun provide()
}
