/*
 * Ends the whole process when the system locale changes; a null intent or any other action is
 * ignored.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.system.exitProcess

class LocaleChangeReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (Intent.ACTION_LOCALE_CHANGED == intent?.action) exitProcess(0)
  }
}
