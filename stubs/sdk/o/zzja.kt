// Stand-in for the Lokalise SDK (obfuscated inside the app as o.zzja; not served by any registry):
// the SDK facade the splash screen sets up. It keeps the settings it is given; having no
// translation service to ask, an update reports failure to the callbacks added. It also answers
// what the SDK's request headers and view interceptors read of it.
package o

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.Locale
import java.util.UUID

object zzja {
    @Volatile
    var isInitialised: Boolean = false
        private set

    private var preRelease = false
    private var language: String = Locale.getDefault().language
    private var country: String = Locale.getDefault().country
    private var updateRequested = false
    private var appContext: Context? = null
    private var sdkToken: String = ""
    private var projectId: String = ""

    /** Whether the Material text fields are there, whose helper and placeholder text are also translated. */
    @JvmField
    val hasAttrIds: Boolean = try {
        Class.forName("com.google.android.material.textfield.TextInputLayout")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /** init(context, sdkToken, projectId) */
    fun `IPackageStatsObserver$Stub`(context: Context, sdkToken: String?, projectId: String?) {
        if (sdkToken.isNullOrEmpty() || projectId.isNullOrEmpty()) {
            throw com.lokalise.sdk.utils.LokaliseInitException("Lokalise needs an SDK token and a project id")
        }
        appContext = context.applicationContext
        this.sdkToken = sdkToken
        this.projectId = projectId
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

    fun apiKey(): String = sdkToken

    fun projectId(): String = projectId

    fun isPrerelease(): Boolean = preRelease

    fun currentBundle(): Long = onTransact()

    /** The language and region set with setLocale (the default locale's until then). */
    fun language(): String = language

    fun region(): String = country

    /** The language of the app's own resources. */
    fun appLanguage(): String = appContext?.resources?.configuration?.locales?.get(0)?.language.orEmpty()

    /** The language the device is set to. */
    fun deviceLanguage(): String = Resources.getSystem().configuration.locales[0].language

    /** The SDK build the user agent names. */
    fun sdkBuild(): String = "205"

    fun appVersion(): String = packageInfo()?.versionName.orEmpty()

    fun appBuild(): String = packageInfo()?.let {
        if (Build.VERSION.SDK_INT >= 28) it.longVersionCode.toString() else @Suppress("DEPRECATION") it.versionCode.toString()
    }.orEmpty()

    /** The installation's id: made and kept on first use. */
    fun uid(): String {
        val context = appContext ?: return ""
        return InstallationPrefs.getInstallationUuid(context)
            ?: UUID.randomUUID().toString().also { InstallationPrefs.saveInstallationUuid(context, it) }
    }

    private fun packageInfo() = appContext?.let {
        try {
            it.packageManager.getPackageInfo(it.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
