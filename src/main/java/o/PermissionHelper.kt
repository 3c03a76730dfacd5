/*
 * Implements ActivityHook with the platform permission calls: check reports whether one permission
 * is granted, and display asks for all denied permissions in a single system request.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Checks runtime permissions and asks the user for the ones not granted. */
class PermissionHelper : ActivityHook {
    override fun check(context: Context, pending: LocationPermission): Boolean =
        ContextCompat.checkSelfPermission(context, pending.permission) == PackageManager.PERMISSION_GRANTED

    override fun display(activity: Activity, denied: Array<LocationPermission>) {
        ActivityCompat.requestPermissions(activity, denied.map { it.permission }.toTypedArray(), REQUEST_CODE)
    }

    companion object {
        /**
         * The answer comes back to the activity's permission result callback with this code, so
         * the handler must compare against it.
         */
        const val REQUEST_CODE = 1001
    }
}
