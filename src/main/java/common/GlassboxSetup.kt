package common

import android.app.Application

object GlassboxSetup {
    /**
     * Session recording has no SDK in this build, so starting it only records that in the log.
     */
    fun start(application: Application) {
        AppLog.info("Glassbox: no session recording for %s", application.packageName)
    }
}
