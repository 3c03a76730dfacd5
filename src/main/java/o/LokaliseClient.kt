package o

import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Instances come only from create, which passes a null screen name and null sign-in options.
 */
class LokaliseClient private constructor(context: Context, screenName: String?, signOptionsBuilder: SignInOptionsBuilder?) {
    enum class TrackingMode {
        AUTO,

        EXPLICIT_ONLY
    }

    private val core = LokaliseCore(context, screenName, signOptionsBuilder)

    fun logEvent(eventName: String?, bundle: Bundle?) = core.track(eventName, bundle)

    /**
     * Flushes this client's core; flushAll goes through the static LokaliseCore.flush instead.
     */
    fun flush() = core.flush()

    companion object {
        private val className = LokaliseClient::class.java.canonicalName

        @JvmStatic
        @Throws(Throwable::class)
        fun initialize(application: Application, sdkToken: String?) = LokaliseCore.initToken(application, sdkToken)

        @JvmStatic
        fun setup(context: Context, projectID: String?) = LokaliseCore.initProject(context, projectID)

        @JvmStatic
        fun create(context: Context) = LokaliseClient(context, null, null)

        @JvmStatic
        fun getTrackingMode() = LokaliseCore.getTrackingMode()

        @JvmStatic
        fun flushAll() = LokaliseCore.flush()

        // Java sees this as the static getIntentAction().
        @get:JvmStatic
        val intentAction: String
            get() = IntentActionKeys.intentAction

        @JvmStatic
        fun getProjectId(context: Context) = LokaliseCore.getProjectId(context)
    }
}
