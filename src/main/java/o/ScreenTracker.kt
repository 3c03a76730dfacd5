/*
 * Logs Firebase screen_view events for fragments and turns screen names into hyphen-joined slugs.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

object ScreenTracker {
  @JvmStatic
  fun track(
    fragment: Fragment,
    location: AnalyticsScreen?,
    `class`: Class<*>
  ) {
    // A null location logs nothing. requireContext throws if the fragment is not attached.
    if (location == null) {
      return
    }
    val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
    val params = Bundle()
    params.putString("screen_name", location.getScreenName())
    params.putString("screen_class", `class`.simpleName)
    analytics.logEvent("screen_view", params)
  }

  @JvmStatic
  fun formatSlug(screenName: String): String {
    return screenName
      .lowercase(Locale.ROOT)
      .split(" ")
      .joinToString("-") { it.capitalize(Locale.ROOT) }
  }
}
