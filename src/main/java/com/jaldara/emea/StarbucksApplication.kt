/*
 * Sets up process-wide services when the app process starts and sends push, in-app message and
 * deep link events to SplashActivity. onCreate runs the setup in a fixed order: logging, Firebase,
 * AppCenter, the dependency modules, process lifecycle registration, the app lock observer and
 * Glassbox. It then requests the shared Airship instance through a listener built from this
 * object. initUrbanAirship configures Airship, tags the device and installs the deep link,
 * notification and in-app click listeners, which share fromDeepLink and airshipMessageId so one
 * event does not start two launches. Process start, stop and resume events go to the registered
 * visibility listeners and refresh a weekly tag, and AppCenter's secret is read from a decrypted
 * properties asset.
 */
package com.jaldara.emea

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.FirebaseApp
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.jaldara.emea.splash.SplashActivity
import com.urbanairship.UAirship
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Properties
import common.AirshipConfigurator
import common.AppInitializer
import common.AppLifecycleObserver
import common.AppLockHelper
import common.AppLog
import common.AppModules
import common.AppVisibilityListener
import o.AirshipReadyListener
import o.BlockCipherInputStream
import o.DecryptingInputStream
import o.resolve
import org.koin.android.ext.android.getKoin
import common.DeepLink
import common.DeviceStore
import common.GlassboxSetup
import common.InAppMessages
import common.Injector
import common.LocalizationManager
import common.LocalizationManagers
import common.MessageChannel
import common.MessageClickListener
import common.MessageEvent
import common.MessageHub
import common.NotificationActionButton
import common.ProcessLifecycleProvider
import common.PushNotification
import common.PushNotificationListener
import common.SafeLet
import common.UaTags

class StarbucksApplication : Application(), AppLifecycleObserver {

    /**
     * Set by the deep link listener and checked, then cleared, by the notification-opened and
     * in-app click handlers, so a launch already made for a deep link is not followed by an inbox
     * launch.
     */
    private var fromDeepLink = false
    /**
     * Holds only the id of the most recently posted notification, so an in-app click reports that
     * id even if it came from an earlier push; stays null until a notification is posted.
     */
    private var airshipMessageId: String? = null
    /**
     * Filled by initAppLockHelper; onStart and onStop call every entry, in the order they were
     * added.
     */
    private val lifecycleObservers = mutableListOf<AppVisibilityListener>()

    var canRequestPermission = true

    override fun onCreate() {
        super<Application>.onCreate()

        // Runs before the other steps, so everything after it, including the log line, starts only
        // once this call returns.
        AppInitializer.initialize(this)
        initializeLogs()
        initializeFirebase()
        initializeAppcenter()
        AppModules.initialize(this)
        // Registers this object for process-level lifecycle callbacks, which drive onStart,
        // onResume and onStop below.
        ProcessLifecycleProvider.get().lifecycle.addObserver(this)
        initAppLockHelper()
        initGlassbox()
        UAirship.shared(AirshipReadyListener(this))
    }

    private fun initAppLockHelper(){
        // Looked up through Injector, so it runs after AppModules.initialize in onCreate.
        val appLockHelper: AppLockHelper = Injector.get(
                AppLockHelper::class.java
        )
        lifecycleObservers.add(appLockHelper)
    }

    private fun initializeFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initializeAppcenter() {
        // Any Exception from reading the asset or starting AppCenter is logged as an unconfigured
        // market, and the app carries on without AppCenter.
        try {
            val appProps = Properties()
            val pkgClazz = StarbucksApplication::class.java
            // The AppCenter settings are read through reflection; all names involved are stored encoded.
            val assets: Any? = try {
                // Calls a method with no arguments on this application by name; its result becomes
                // the receiver of the method invoked below.
                pkgClazz.getMethod(decodePrimary(primaryStrings[8], primaryStrings[8].toShort(), primaryStrings[11].toInt()))
                        .invoke(this)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown; a cause that is an Error rather than an Exception passes the outer
                // catch and leaves onCreate.
                throw e.cause ?: e
            }
            val assetFileName = decodeSecondary(secondaryStrings[52], secondaryStrings[13].toShort(),
                    (secondaryStrings[13].toInt() or 0x1e).toByte().toShort())
            val propsFile = try {
                // Loads a class by its runtime-built name, looks up a method on it that takes one
                // String, and calls that method on the earlier result with assetFileName to get
                // the raw InputStream.
                val assetManager: Class<*> = Class.forName(decodeSecondary(secondaryStrings[13],
                        secondaryStrings[13].toShort(), secondaryStrings[25].toShort()))
                val openMethod = assetManager.getMethod(decodeSecondary((-secondaryStrings[14]).toByte(),
                        secondaryStrings[33].toShort(), (secondaryStrings[33].toInt() or 0x30).toByte().toShort()),
                        String::class.java)
                openMethod.invoke(assets, assetFileName) as InputStream
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The outer use closes the raw stream and the inner use closes the decrypting wrapper,
            // even if Properties.load fails.
            propsFile.use {
                // Passes over the first five bytes of the asset so that decryption starts at the
                // byte after them.
                propsFile.skip(5)
                decryptAsset(propsFile, -811957724 - TextUtils.getTrimmedLength(""),
                        Gravity.getAbsoluteGravity(0, 0) + 1, null, 8 - Color.argb(0, 0, 0, 0)).use { appProps.load(it) }
            }
            // The secret comes from the decrypted properties; Analytics and Crashes are the only
            // AppCenter services started.
            AppCenter.start(this, appProps.getProperty("appSecret"), Analytics::class.java, Crashes::class.java)
        } catch (exception: Exception) {
            Log.e("Appcenter", "Not configured for market", exception)
        }
    }

    /**
     * Initializes the Timber logging utility.
     */
    private fun initializeLogs() {
        // The package ID argument is rebuilt at runtime by decodePrimary, while the version,
        // version code, flavor and build type are fixed literals.
        AppLog.info("Initialized Timber logging for Brewline.\nPackage ID: %s\nVersion: %s\nVersion code: %d\nFlavor: %s\nBuild type: %s",
                decodePrimary(primaryStrings[11], primaryStrings[11].toShort(), primaryStrings[8].toInt()),
                "8.9.4044", 2188, "austria", "release")
    }

    fun initUrbanAirship(urbanAirship: UAirship) {
        // Each dependency here is resolved from Koin's root scope, with no qualifier or
        // parameters.
        val uaConfigurator: AirshipConfigurator = getKoin().scopeRegistry.rootScope
                .resolve(AirshipConfigurator::class, null, null)
        uaConfigurator.onAirshipReady(urbanAirship)

        val requestalList: DeviceStore = getKoin().scopeRegistry.rootScope
                .resolve(DeviceStore::class, null, null)
        val currentConfigurator: AirshipConfigurator = getKoin().scopeRegistry.rootScope
                .resolve(AirshipConfigurator::class, null, null)
        // Stores the device reported by the configurator that has just received the Airship
        // instance.
        requestalList.saveDevice(currentConfigurator.getDevice())

        val tagUpdater: UaTags = getKoin().scopeRegistry.rootScope
                .resolve(UaTags::class, null, null)
        // Gives the tag store, the current localization manager and the tag-writing function to
        // SafeLet.let2.
        SafeLet.let2(tagUpdater, LocalizationManagers.current(), UaTagsUpdater())

        urbanAirship.setDeepLinkListener { deepLink ->
            fromDeepLink = true
            val intentDeepLink = Intent(this@StarbucksApplication, SplashActivity::class.java)
            // NEW_TASK is required because the activity is started from the Application context,
            // and CLEAR_TASK makes SplashActivity the only activity in the new task.
            intentDeepLink.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intentDeepLink.putExtra("deep_link", deepLink)
            startActivity(intentDeepLink)
            // Returning true reports the deep link as handled by this listener.
            true
        }

        val urbanAirshipMessageHandler = urbanAirship.`MediaBrowserCompat$ItemReceiver`()
        urbanAirshipMessageHandler.setNotificationListener(object : PushNotificationListener {
            override fun onNotificationPosted(message: PushNotification) {
                // Remembered for the in-app click handler, which has no notification at hand.
                airshipMessageId = message.message().messageId()
            }

            override fun onNotificationOpened(message: PushNotification): Boolean {
                // Starts an inbox launch only when no deep link launch has been marked; in both
                // cases the flag is reset afterwards.
                if (!fromDeepLink){
                    val intentUrbanAirship = Intent(this@StarbucksApplication, SplashActivity::class.java)
                    // The extra list is the message id (empty if null), the literal "0", and the
                    // current inbox size as text; an id of m with three inbox messages gives [m,
                    // 0, 3].
                    val paramsUrbanAirship = arrayListOf(message.message().messageId() ?: "", "0",
                            MessageHub.shared().inbox().messages().size.toString())
                    intentUrbanAirship.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intentUrbanAirship.putExtra("deep_link", DeepLink.INBOX.link).putStringArrayListExtra("deep_link_params", paramsUrbanAirship)
                    startActivity(intentUrbanAirship)
                }
                fromDeepLink = false
                return false
            }

            override fun onForegroundAction(message: PushNotification, proxy: NotificationActionButton): Boolean {
                return false
            }

            override fun onNotificationDismissed(message: PushNotification) {}

            override fun onBackgroundAction(message: PushNotification, proxy: NotificationActionButton) {}
        })

        InAppMessages.shared().events().addListener(object : MessageClickListener {
            override fun onMessageClick(message: String, channelId: MessageChannel, payload: MessageEvent) {
                // Only a message_click event with no deep link pending opens the inbox, and it
                // uses the id saved by onNotificationPosted.
                if (!fromDeepLink && payload.type() == "message_click") {
                    val intentUrbanAirship = Intent(this@StarbucksApplication, SplashActivity::class.java)
                    val paramsUrbanAirship = arrayListOf(airshipMessageId ?: "", "0",
                            MessageHub.shared().inbox().messages().size.toString())
                    intentUrbanAirship.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intentUrbanAirship.putExtra("deep_link", DeepLink.INBOX.link).putStringArrayListExtra("deep_link_params", paramsUrbanAirship)
                    startActivity(intentUrbanAirship)
                }
                // Cleared for every click event, including those that are not message_click, so a
                // deep link mark lasts for a single handled event.
                fromDeepLink = false
            }

            override fun onUnhandled(message: String, channelId: MessageChannel) {

            }
        })
    }

    /**
     * Writes the device's segmentation tags, each passed together with its prefix as the second
     * argument to log.
     */
    private inner class UaTagsUpdater : Function2<UaTags, LocalizationManager, Unit> {

        override fun invoke(uaTags: UaTags, localizationManager: LocalizationManager) {
            //<VAR_NAME>_<VAR_VALUE>
            uaTags.log(String.format("country_%s", localizationManager.getCountryCode()), "country_")
            uaTags.log(String.format("language_%s", localizationManager.getLanguageCode()), "language_")
            uaTags.log(String.format("locale_%s", localizationManager.getLocale()), "locale_")
            uaTags.log(String.format("os_android_%s", Build.VERSION.RELEASE), "os_android_")
            uaTags.log("Msg_push_on", "Msg_push_")
            // The only tag here written without a prefix argument.
            uaTags.log("Android")
            try {
                // Looks up this app's own package; if the lookup fails, the install date and
                // version tags are skipped, but the tags above have already been written.
                val packageInfo: PackageInfo = this@StarbucksApplication.packageManager.getPackageInfo(
                        this@StarbucksApplication.packageName, 0)
                val calendar = Calendar.getInstance()
                calendar.time = Date(packageInfo.firstInstallTime)
                // The US locale keeps the digits ASCII on any device, and Calendar.MONTH starts at
                // zero, hence the +1; day 7 with MONTH 0 gives 07_01_ followed by the four-digit
                // year.
                val installDate = String.format(Locale("en", "US"), "%02d_%02d_%04d", *arrayOf<Any>(calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)))
                uaTags.log("install_date_$installDate", "install_date_")
                uaTags.log("app_version_" + packageInfo.versionName, "app_version_")

            } catch (e: PackageManager.NameNotFoundException) {
                AppLog.error("updateUATags: %s", e.message)
            }
        }
    }

    private fun initGlassbox() {
        GlassboxSetup.start(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AppLog.debug("onResume: ")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val uaTags: UaTags = getKoin().scopeRegistry.rootScope
                .resolve(UaTags::class, null, null)
        // Week numbers are not zero-padded, so week 9 gives opened_last_date_9; the tag is
        // rewritten on every process resume.
        uaTags.log("opened_last_date_${calendar.get(Calendar.WEEK_OF_YEAR)}", "opened_last_date_")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AppLog.debug("onStart: ")
        // Tells listeners such as the app lock helper that the app moved to the foreground.
        lifecycleObservers.forEach { it.onAppStarted() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AppLog.debug("onStop: ")
        // Tells the same listeners, in the same order, that the app moved to the background.
        lifecycleObservers.forEach { it.onAppStopped() }
    }

    // Wraps the stream in a decryptor whose two-part key is derived from ASSET_KEY and the given seed.
    private fun decryptAsset(stream: InputStream, seed: Int, mode: Int, iv: ByteArray?, variant: Int): InputStream {
        val key = IntArray(2)
        // The high 32 bits of ASSET_KEY XOR seed form the first key word, and the low 32 bits XOR
        // seed form the second, so one seed changes both halves.
        key[0] = (ASSET_KEY ushr 32).toInt() xor seed
        key[1] = seed xor ASSET_KEY.toInt()
        // The flag given to the cipher stream is true only when variant is 6 or less; the plain
        // and decrypting streams are layered so that reading the result yields decrypted bytes.
        return DecryptingInputStream(BlockCipherInputStream(stream, key, iv, variant, variant <= 6, mode))
    }

    companion object {
        private val secondaryStrings: ByteArray = byteArrayOf(61, -37, 47, -102, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -16, -1, 12, -3, -10, -7, 14, -14, 67, -67, -3, 2, -2, 10, -14, -3, 10, 3, -15, -2, 10, -10)
        private val primaryStrings: ByteArray = byteArrayOf(59, -31, -15, -106, 2, -15, 51, -50, 0, 14, -15, 1, -12, 2, 63, -69, -1, 19, -17, 16, -19, 18, -8, -8, 69, -51, -19)
        /**
         * Used only by decryptAsset, which splits it into two 32-bit halves.
         */
        private const val ASSET_KEY = -334488916738709248L

        // Rebuilds a string from primaryStrings: each character is the previous one minus the next table entry.
        private fun decodePrimary(indexSeed: Byte, valueSeed: Short, lengthSeed: Int): String {
            // A seed of 0 starts reading at index 4, and each further seed step moves the start by
            // 8 entries.
            var index = indexSeed * 8 + 4
            // A seed of 0 gives 16 characters and a seed of 1 gives 9; a seed of 3 or more gives a
            // negative length and CharArray throws.
            val length = 16 - lengthSeed * 7
            val table = primaryStrings
            var value = 103 - valueSeed * 4
            val chars = CharArray(length)
            for (position in 0 until length) {
                if (position > 0) {
                    // The first character uses the start value unchanged, and each later one reads
                    // one table entry, so a string of n characters uses n-1 entries.
                    value -= table[index++]
                }
                // Keeps only the low byte, so every character falls between 0 and 255 even when
                // value goes negative.
                chars[position] = (value and 0xFF).toChar()
            }
            return String(chars)
        }

        // Rebuilds a string from secondaryStrings: each character is the previous one minus the next table entry minus one.
        private fun decodeSecondary(lengthSeed: Byte, valueSeed: Short, indexSeed: Short): String {
            // The index is raised before each read, so the first entry used is indexSeed+5; the
            // seeds must keep the last index inside the 57-entry table, or an
            // ArrayIndexOutOfBoundsException is thrown.
            var index = indexSeed + 4
            var value = valueSeed * 14 + 97
            // A seed of 0 gives 32 characters and each step removes 4, so a seed of 8 or more
            // gives no characters or a negative size.
            val length = 32 - lengthSeed * 4
            val table = secondaryStrings
            val chars = CharArray(length)
            for (position in 0 until length) {
                if (position > 0) {
                    index++
                    value = value - table[index] - 1
                }
                // As in decodePrimary, only the low byte of the running value becomes the
                // character.
                chars[position] = (value and 0xFF).toChar()
            }
            return String(chars)
        }
    }
}
