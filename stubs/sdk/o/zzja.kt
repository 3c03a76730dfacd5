// Stand-in for the Lokalise SDK (obfuscated inside the app as o.zzja; not served by any registry):
// the SDK facade the splash screen sets up. It keeps the settings it is given; having no
// translation service to ask, an update reports failure to the callbacks added.
package o

import android.content.Context
import android.os.Handler
import android.os.Looper

object zzja {
    @Volatile
    var isInitialised: Boolean = false
        private set

    private var preRelease = false
    private var language: String? = null
    private var country: String? = null
    private var updateRequested = false

    /** init(context, sdkToken, projectId) */
    fun `IPackageStatsObserver$Stub`(context: Context, sdkToken: String?, projectId: String?) {
        if (sdkToken.isNullOrEmpty() || projectId.isNullOrEmpty()) {
            throw com.lokalise.sdk.utils.LokaliseInitException("Lokalise needs an SDK token and a project id")
        }
        isInitialised = true
    }

    /** setPreRelease(enabled) */
    fun b006300630063c0063c(enabled: Boolean) {
        preRelease = enabled
    }

    /** updateTranslations() */
    fun bccc00630063c() {
        updateRequested = true
    }

    /** setLocale(language, country) */
    fun asInterface(language: String, country: String) {
        this.language = language
        this.country = country
    }

    /** The id of the translation bundle in use; 0 while none has been downloaded. */
    fun onTransact(): Long = 0L

    /** addCallback(callback): an update that was asked for is reported as failed. */
    fun `IPackageStatsObserver$Stub`(callback: zziz) {
        if (updateRequested) {
            Handler(Looper.getMainLooper()).post { callback.asInterface(zzjf("no translation service")) }
        }
    }
}
