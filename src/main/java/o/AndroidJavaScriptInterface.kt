package o

/** The app's JavaScript interface, bound to the web view before [JavaScriptRunner] provides it. */
interface AndroidJavaScriptInterface {
    fun bindJavaScriptInterface()
}
