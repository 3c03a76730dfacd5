package o

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * Logger class
 */
class AndroidLogger(level : Level = Level.INFO) : Logger(level) {

    /**
     * Display a log
     *
     * @param level - log level
     * @param msg - message to log
     */
    override fun display(level: Level, msg: String) {
        // Every message uses the "[Koin]" tag; any unlisted level is logged as an error.
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
