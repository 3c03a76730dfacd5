/*
 * Wraps the standard single-permission request contract so callers pass a Boolean instead of a
 * permission name. Building the intent, the synchronous result and parsing the result all delegate
 * to that wrapped contract after the Boolean is mapped to a permission.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

object PermissionContracts {
    /**
     * Asks for the location permission: precise when the input is true, approximate otherwise.
     * The result tells whether it was granted.
     */
    fun permissionRequest(): ActivityResultContract<Boolean, Boolean> = LocationPermissionRequest()

    private class LocationPermissionRequest : ActivityResultContract<Boolean, Boolean>() {
        // One wrapped contract per instance, reused for every call.
        private val request = ActivityResultContracts.RequestPermission()

        override fun createIntent(context: Context, input: Boolean): Intent =
            request.createIntent(context, permission(input))

        // Gives a result without launching when the permission is already granted; it must map
        // input the same way as createIntent.
        override fun getSynchronousResult(context: Context, input: Boolean): SynchronousResult<Boolean>? =
            request.getSynchronousResult(context, permission(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)

        private fun permission(precise: Boolean): String =
            if (precise) LocationPermission.ACCESS_FINE_LOCATION.permission else LocationPermission.ACCESS_COARSE_LOCATION.permission
    }
}
