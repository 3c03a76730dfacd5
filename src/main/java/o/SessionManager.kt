/*
 * Keeps one shared Custom Tabs session for the process. When the service connects, it warms up the
 * browser, stores the client and opens a session. mayLaunchUrl then uses that session to prefetch
 * pages, and takeSession hands it off once. All state lives in the companion and is guarded by one
 * lock.
 */
package o

import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.locks.ReentrantLock

internal class SessionManager : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(name: ComponentName, service: CustomTabsClient) {
        service.warmup(0L)
        SessionManager.service = service
        updateSession()
    }

    override fun onServiceDisconnected(componentName: ComponentName) = Unit

    companion object {
        private val lock = ReentrantLock()

        private var service: CustomTabsClient? = null
        private var session: CustomTabsSession? = null

        // Opens a session once a service is connected and none exists yet
        private fun updateSession() {
            lock.lock()
            if (session == null) {
                service?.newSession(null)?.let { session = it }
            }
            lock.unlock()
        }

        @JvmStatic
        fun mayLaunchUrl(uri: Uri) {
            // Runs before taking the lock, since updateSession locks on its own; this reopens a
            // session that an earlier takeSession removed.
            updateSession()
            lock.lock()
            session?.let { it.mayLaunchUrl(uri, null, null) }
            lock.unlock()
        }

        @JvmStatic
        fun takeSession(): CustomTabsSession? {
            lock.lock()
            val result = session
            // Clearing the field lets the next updateSession open a fresh session.
            session = null
            lock.unlock()
            return result
        }
    }
}
