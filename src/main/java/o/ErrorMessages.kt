package o

import android.content.Context
import java.net.HttpURLConnection

/** The text shown for a failed API call, chosen by its HTTP status code. */
object ErrorMessages {
    fun getMessage(context: Context, wrapper: ErrorInfoWrapper, code: Int, isDevelop: Boolean): String {
        val message = context.getString(
            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> R.string.error_auth_message
                HttpURLConnection.HTTP_NOT_FOUND -> R.string.error_not_found_message
                in 500..599 -> R.string.error_server_message
                else -> R.string.error_general_message
            }
        )
        // Development builds also show the status code and the path that failed.
        return if (isDevelop) "$message\n($code ${wrapper.status?.path.orEmpty()})" else message
    }
}
