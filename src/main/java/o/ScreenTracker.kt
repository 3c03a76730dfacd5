package o

import androidx.fragment.app.Fragment
import java.util.Locale

object ScreenTracker {
  @JvmStatic
  fun logScreenView(
    fragment: Fragment,
    location: Screen?,
    `class`: Class<Any>
  ) {
    // A null screen logs nothing, so callers may pass unresolved screens straight through.
    if (location == null) {
      return
    }
    val analytics = AnalyticsAccess.analytics(AnalyticsHost)
    val params = EventParams()
    params.put("screen_name", location.getScreenName())
    params.put("screen_class", `class`.simpleName)
    analytics.logEvent("screen_view", params.toBundle())
  }

  @JvmStatic
  fun formatSlug(screenName: String): String {
    // Splits on single spaces, so "main  menu" gives "Main--Menu"; "MAIN menu" gives "Main-Menu".
    return screenName
      .lowercase(Locale.ROOT)
      .split(" ")
      .joinToString("-") { it.capitalize(Locale.ROOT) }
  }
}
