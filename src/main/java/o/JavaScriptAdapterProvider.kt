package o

/** Hands the web view's JavaScript adapter out, on or off ([JavaScriptRunner]). */
interface JavaScriptAdapterProvider {
    fun provide(enabled: Boolean)
}
