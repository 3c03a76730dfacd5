/*
 * Turns failed server responses and thrown exceptions into one parcelable error record. The record
 * holds the HTTP status, the error and sub-error codes, messages and the raw JSON. fromResult
 * reads a response object and builds a record when its body carries error fields or its status
 * falls outside 200..299. The constructor's init then makes sure an exception is set and picks a
 * category through currentFeatures(). The category in turn chooses the recovery text. Only the
 * codes and strings go into a Parcel, so a rebuilt record has no JSON, connection or original
 * exception.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

/**
 * Primary constructor is private: the public constructors, the Parcel constructor and fromResult
 * fill the slots they don't use with -1 or null.
 */
class NetworkError private constructor(
    val httpStatus: Int,
    val errorCode: Int,
    val subErrorCode: Int,
    val errorType: String?,
    private val errorMessageText: String?,
    val userTitle: String?,
    val stateIndex: String?,
    val errorJson: JSONObject?,
    val graphResult: JSONObject?,
    val graphObject: Any?,
    val connection: HttpURLConnection?,
    exception: FacebookException?,
    isTransient: Boolean
) : Parcelable {
    /**
     * Never null once init has run: it is either the exception passed in or a service exception
     * that wraps this record.
     */
    var exception: FacebookException?
        private set
    val category: Category
    val errorRecovery: String?

    init {
        val hasException: Boolean
        if (exception != null) {
            this.exception = exception
            hasException = true
        } else {
            this.exception = FacebookServiceException(this, errorMessage)
            hasException = false
        }
        // An exception passed in from outside is never classified further.
        category = if (hasException) Category.OTHER else currentFeatures().classify(errorCode, subErrorCode, isTransient)
        // The recovery text depends only on the category chosen above, so the two always agree.
        errorRecovery = currentFeatures().recoveryMessage(category)
    }

    /**
     * Both bounds are inclusive: with 200..299, both 200 and 299 count as inside and 300 does not.
     */
    class StatusRange(private val lower: Int, private val upper: Int) {
        fun contains(value: Int): Boolean {
            return value in lower..upper
        }
    }

    enum class Category {
        LOGIN_RECOVERABLE,
        OTHER,
        TRANSIENT
    }

    /**
     * Any exception that is not already a FacebookException is wrapped in one, so an exception is
     * always set, the category is OTHER and every code stays -1.
     */
    constructor(connection: HttpURLConnection?, exception: Exception?) : this(
        -1, -1, -1, null, null, null, null, null, null, null, connection,
        if (exception is FacebookException) exception else FacebookException(exception), false
    )

    /**
     * No exception is given, so init builds a service exception and classifies the record by
     * errorCode, with the sub-code -1 and the transient flag false.
     */
    constructor(errorCode: Int, errorType: String?, errorMessage: String?) : this(
        -1, errorCode, -1, errorType, errorMessage, null, null, null, null, null, null, null, false
    )

    /**
     * Fields are read in exactly the order writeToParcel writes them. JSON, connection and
     * exception are not carried, so init builds a new exception and classifies the record again
     * with the transient flag false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), null, null, null, null, null, false
    )

    val errorMessage: String?
        get() = errorMessageText ?: exception?.localizedMessage

    override fun toString(): String {
        return "{HttpStatus: $httpStatus, errorCode: $errorCode, subErrorCode: $subErrorCode, errorType: $errorType, errorMessage: $errorMessage}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(httpStatus)
        parcel.writeInt(errorCode)
        parcel.writeInt(subErrorCode)
        parcel.writeString(errorType)
        // Writes the derived message, so text that came only from the exception still reaches the
        // rebuilt record.
        parcel.writeString(errorMessage)
        parcel.writeString(userTitle)
        parcel.writeString(stateIndex)
    }

    companion object {
        val successRange = StatusRange(200, 299)

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkError> = object : Parcelable.Creator<NetworkError> {
            override fun createFromParcel(parcel: Parcel): NetworkError {
                return NetworkError(parcel)
            }

            override fun newArray(size: Int): Array<NetworkError?> {
                return arrayOfNulls(size)
            }
        }

        /** Reads an error out of a response object; null when the response carries none. */
        @JvmStatic
        fun fromResult(result: JSONObject, batchResult: Any?, connection: HttpURLConnection?): NetworkError? {
            // Only a result with a "code" field can produce an error. A body with error fields
            // wins over the status check below.
            try {
                if (result.has("code")) {
                    val responseCode = result.getInt("code")
                    val body = JsonProperties.readAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
                    if (body != null && body is JSONObject) {
                        var isTransient = false
                        var subErrorCode = -1
                        var errorCode = -1
                        var errorType: String? = null
                        var errorMessage: String? = null
                        var userMessage: String? = null
                        var userTitle: String? = null
                        var hasError = false
                        // Nested format: the details sit inside an "error" object, which is the
                        // only format carrying user title, user message and the transient flag.
                        if (body.has("error")) {
                            val error = JsonProperties.readAsJson(body, "error", null) as JSONObject?
                            errorType = error?.optString("type", null)
                            errorMessage = error?.optString("message", null)
                            errorCode = error?.optInt("code", -1) ?: -1
                            if (error != null) {
                                subErrorCode = error.optInt("error_subcode", -1)
                            }
                            userMessage = error?.optString("error_user_msg", null)
                            userTitle = error?.optString("error_user_title", null)
                            if (error != null) {
                                isTransient = error.optBoolean("is_transient", false)
                            }
                            hasError = true
                        } else if (body.has("error_code") || body.has("error_msg") || body.has("error_reason")) {
                            errorType = body.optString("error_reason", null)
                            errorMessage = body.optString("error_msg", null)
                            errorCode = body.optInt("error_code", -1)
                            subErrorCode = body.optInt("error_subcode", -1)
                            hasError = true
                        }
                        if (hasError) {
                            // The "error_user_msg" text is passed in the stateIndex slot.
                            return NetworkError(
                                responseCode, errorCode, subErrorCode, errorType, errorMessage, userTitle,
                                userMessage, body, result, batchResult, connection, null, isTransient
                            )
                        }
                    }
                    // Reached when the body has no error fields. For example, code 404 yields a
                    // record with httpStatus 404 and both codes -1, while code 204 falls through
                    // to null.
                    if (!successRange.contains(responseCode)) {
                        val errorJson = if (result.has("body")) {
                            JsonProperties.readAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                        } else {
                            null
                        }
                        return NetworkError(
                            responseCode, -1, -1, null, null, null, null, errorJson, result, batchResult,
                            connection, null, false
                        )
                    }
                }
            } catch (e: JSONException) {
            }
            // Also returned when "code" is missing or any JSON read throws JSONException, which is
            // swallowed.
            return null
        }

        /**
         * Synchronized, so concurrent callers read the settings one at a time. It uses the cached
         * settings for the current key, or the default classification when none are cached.
         */
        @JvmStatic
        @Synchronized
        fun currentFeatures(): ErrorClassification {
            val settings = AppSettingsStore.cachedSettings(AppEnvironment.settingsKey())
            if (settings != null) {
                return settings.errorClassification()
            }
            return ErrorClassification.defaultClassification()
        }
    }
}
