/*
 * Writes log messages to Android's Log under the given tag and priority, building the message text
 * only when it is written.
 */
package o

import android.util.Log

class TaggedAndroidLogger : Logger3 {
    override fun log(tag: String, priority: Int, throwable: Throwable?, message: () -> String) {
        // With a throwable, a priority outside VERBOSE to ASSERT logs nothing and never builds the
        // message.
        if (throwable != null) {
            when (priority) {
                Log.VERBOSE -> Log.v(tag, message(), throwable)
                Log.DEBUG -> Log.d(tag, message(), throwable)
                Log.INFO -> Log.i(tag, message(), throwable)
                Log.WARN -> Log.w(tag, message(), throwable)
                Log.ERROR -> Log.e(tag, message(), throwable)
                Log.ASSERT -> Log.wtf(tag, message(), throwable)
            }
        } else {
            // Without a throwable, ASSERT goes to Log.wtf and every other priority to Log.println.
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message())
            } else {
                Log.println(priority, tag, message())
            }
        }
    }
}
