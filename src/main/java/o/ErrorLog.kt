package o

import android.util.Log

/** Errors of the key store helpers, to the Android log. */
class ErrorLog {
    companion object {
        fun log(message: String?) {
            Log.e("KeyChain", message.orEmpty())
        }
    }
}
