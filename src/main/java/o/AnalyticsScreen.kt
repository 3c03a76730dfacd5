package o

/** A screen as reported in screen-view analytics. */
sealed class AnalyticsScreen(private val screenName: String) {
    fun getScreenName(): String = screenName

    class Named(name: String) : AnalyticsScreen(name)
}
