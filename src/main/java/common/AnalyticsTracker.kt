package common

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a named analytics event with the group ([category]) it belongs to. */
class AnalyticsTracker(private val context: Context) {
    fun trackEvent(name: String, category: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, bundleOf("category" to category))
    }
}
