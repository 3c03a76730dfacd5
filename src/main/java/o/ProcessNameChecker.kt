/*
 * Decides whether the code runs in the process that WorkManager should treat as its main one.
 * isCurrentProcess compares the running process name with the configured default process name, or
 * with the application's own process name when none is configured. currentProcessName tries three
 * sources in turn: the platform API on Android P and above, a reflective call into ActivityThread
 * below that, and finally a scan of the running app processes for this pid.
 */
package o

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.WorkManager

class ProcessNameChecker {
    companion object {
        private val logTag: String = Logger.tagWithPrefix("ProcessUtils")

        @JvmStatic
        fun isCurrentProcess(context: Context, configuration: Configuration): Boolean {
            val currentProcessName: String? = currentProcessName(context)
            val configuredName = configuration.defaultProcessName
            // An empty configured name counts as unset, so the application's processName is used
            // instead.
            return if (!configuredName.isNullOrEmpty()) {
                currentProcessName == configuration.defaultProcessName
            } else currentProcessName == context.applicationInfo.processName
        }

        private fun currentProcessName(context: Context): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Application.getProcessName()
            }
            try {
                val forName =
                    Class.forName("android.app.ActivityThread", false, WorkManager::class.java.classLoader)
                val declaredMethod = forName.getDeclaredMethod("currentProcessName")
                declaredMethod.setAccessible(true)
                // Any failure here, including a null result tripping !!, lands in the catch and
                // falls through to the process-list scan; a non-String result also falls through.
                val invoke = declaredMethod.invoke(null)!!
                if (invoke is String) {
                    return invoke
                }
            } catch (th: Throwable) {
                Logger.get().debug(logTag, "Unable to check ActivityThread for processName", th)
            }
            val myPid = Process.myPid()
            val runningAppProcesses =
                (context.getSystemService(Context.ACTIVITY_SERVICE)!! as ActivityManager).runningAppProcesses ?: return null
            val iterator = runningAppProcesses.iterator()
            var obj: Any? = null
            // Linear search for the entry whose pid equals this process; obj is reset to null when
            // the list runs out, which yields a null name.
            while (true) {
                if (iterator.hasNext()) {
                    obj = iterator.next()
                    if ((obj as ActivityManager.RunningAppProcessInfo).pid == myPid) {
                        break
                    }
                } else {
                    obj = null
                    break
                }
            }
            val runningAppProcessInfo = obj as ActivityManager.RunningAppProcessInfo?
            return if (runningAppProcessInfo == null) {
                null
            } else runningAppProcessInfo.processName
        }
    }
}
