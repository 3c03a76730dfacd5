// The hashed user data getter of UserDataStore is internal to facebook-core.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.AccessToken as SignInOptionsBuilder
import com.facebook.appevents.AppEventsLoggerImpl as LokaliseCore
import com.facebook.appevents.UserDataStore as IntentActionKeys

/**
 * Instances come only from create, which passes a null screen name and a null access token to the
 * wrapped AppEventsLoggerImpl.
 */
class LokaliseClient private constructor(context: Context, screenName: String?, signOptionsBuilder: SignInOptionsBuilder?) {
    enum class TrackingMode {
        AUTO,

        EXPLICIT_ONLY
    }

    private val core = LokaliseCore(context, screenName, signOptionsBuilder)

    /**
     * Passes the name and bundle straight to AppEventsLoggerImpl.logEvent without checking for
     * nulls here.
     */
    fun logEvent(eventName: String?, bundle: Bundle?) = core.logEvent(eventName, bundle)

    /**
     * Flushes this client's core; flushAll goes through the static LokaliseCore.onContextStop instead, which keeps the queued events on disk.
     */
    fun flush() = core.flush()

    companion object {
        private val className = LokaliseClient::class.java.canonicalName

        // Delegates to AppEventsLoggerImpl.activateApp, and the Throws annotation makes Java
        // callers catch or declare Throwable.
        @JvmStatic
        @Throws(Throwable::class)
        fun initialize(application: Application, sdkToken: String?) = LokaliseCore.activateApp(application, sdkToken)

        @JvmStatic
        fun setup(context: Context, projectID: String?) = LokaliseCore.initializeLib(context, projectID)

        @JvmStatic
        fun create(context: Context) = LokaliseClient(context, null, null)

        // Returns the library's flush behavior, not a TrackingMode value.
        @JvmStatic
        fun getTrackingMode() = LokaliseCore.getFlushBehavior()

        @JvmStatic
        fun flushAll() = LokaliseCore.onContextStop()

        // JvmStatic on the getter lets Java call getIntentAction statically, and the value is
        // UserDataStore's hashed user data.
        @get:JvmStatic
        val intentAction: String
            get() = IntentActionKeys.getHashedUserData()

        // Returns the anonymous app device GUID for the given context.
        @JvmStatic
        fun getProjectId(context: Context) = LokaliseCore.getAnonymousAppDeviceGUID(context)
    }
}
