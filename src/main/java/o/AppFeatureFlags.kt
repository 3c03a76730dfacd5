package o

import android.content.Context
import android.content.pm.ApplicationInfo
import com.rentefen.androidtweaks.model.TweakType

/** The app's build switches that CertificatePinnerFactory and TraceRepositoryFactory read. */
class AppFeatureFlags(private val context: Context) {
    /** Whether the API host's certificate is pinned: the SSL pinning tweak (the release form never switches a tweak from its default). */
    fun isPinningEnabled(): Boolean = (TweakRegistry.sslPinning.type as TweakType.BooleanTweak).value

    /** The build variant RUM reports carry: debug for a debuggable build, else release. */
    fun variant(): String = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
}
