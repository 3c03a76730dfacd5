/*
 * Saves and reads one installation UUID string in a private SharedPreferences file, using the same
 * file name and key in both methods.
 */
package o

import android.content.Context
import androidx.core.content.edit

internal class InstallationPrefs {
    companion object {
        internal fun saveInstallationUuid(context: Context, uuid: String) {
            context.getSharedPreferences("lokalise_sdk_installation_prefs", Context.MODE_PRIVATE).edit {
                putString("installation_uuid", uuid)
                apply()
            }
        }

        /**
         * Returns null until saveInstallationUuid has stored a value.
         */
        internal fun getInstallationUuid(context: Context): String? =
            context.getSharedPreferences("lokalise_sdk_installation_prefs", Context.MODE_PRIVATE)
                .getString("installation_uuid", null)
    }
}
