package o

import android.content.ComponentName
import android.net.Uri
import java.util.concurrent.locks.ReentrantLock

internal class SessionManager : BaseServiceConnection() {

    override fun onServiceConnected(name: ComponentName, service: SessionService) {
        service.warmUp(0L)
        // Stored before updateSession so it can open the session from this service.
        SessionManager.service = service
        updateSession()
    }

    override fun onServiceDisconnected(componentName: ComponentName) = Unit

    companion object {
        private val lock = ReentrantLock()

        private var service: SessionService? = null
        private var session: SessionHandler? = null

        // Opens a session once a service is connected and none exists yet
        private fun updateSession() {
            lock.lock()
            if (session == null) {
                // A null from newSession leaves session empty; the next mayLaunchUrl retries.
                service?.newSession(null)?.let { session = it }
            }
            lock.unlock()
        }

        @JvmStatic
        fun mayLaunchUrl(uri: Uri) {
            updateSession()
            lock.lock()
            session?.let { it.launch(uri, null, null) }
            lock.unlock()
        }

        @JvmStatic
        fun takeSession(): SessionHandler? {
            lock.lock()
            val result = session
            // The caller now owns the session; a later mayLaunchUrl opens a new one.
            session = null
            lock.unlock()
            return result
        }
    }
}
