/*
 * Runs navigation in the activity's lifecycle coroutine scope and builds a map directions URL with
 * an optional encoded label.
 */
package o

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.jaldara.emea.ui.activities.BaseActivity
import kotlinx.coroutines.launch

object MapNavigationHelper {

    @JvmStatic
    fun launch(activity: BaseActivity) {
        activity.lifecycleScope.launch {
            navigateSuspend(activity)
        }
    }

    @JvmStatic
    fun buildMapsUrl(lat: Double, lng: Double, label: String?): String {

        // For example, (1.5, 2.0, "A B") gives "...daddr=1.5,2.0 (A%20B)"; a null label adds
        // nothing.
        return "http://maps.google.com/maps?daddr=${lat},${lng}" + (label?.let { " (${Uri.encode(it)})" } ?: "")
    }
}
