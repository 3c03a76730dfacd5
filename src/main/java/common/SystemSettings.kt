package common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the system settings page [action]; the app's own details and notification pages are opened for this app. */
fun Fragment.openSystemSettings(action: String) {
    val intent = Intent(action)
    when (action) {
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS ->
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
        Settings.ACTION_APP_NOTIFICATION_SETTINGS ->
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
    }
    startActivity(intent)
}
