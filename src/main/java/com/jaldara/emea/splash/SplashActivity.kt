/*
 * Shows the launch screen, turns an incoming deep link into a target, and sets up the zzja
 * translation component before any view-model state is observed. observeViewModel calls
 * initLokalise, which reads a properties asset through decryptAsset, configures zzja with the
 * selected locale, and then calls observeState, either at once or from a zziz callback. Observed
 * state drives the rest: play-services results raise error dialogs, and a Closed state runs
 * startupChecks. startupChecks either shows the encryption dialog or asks the view model to route
 * the launch intent. The CardCommand that comes back picks the next activity, and each navigation
 * helper finishes this one.
 */
package com.jaldara.emea.splash

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.common.GoogleApiAvailability
import com.jaldara.at.R
import com.jaldara.emea.account.onboarding.OnboardingActivity
import com.jaldara.emea.account.welcome.WelcomeHomeActivity
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Properties
import o.CardCommand
import o.DialogButtonListener
import o.ResultState
import o.SessionViewModel
import o.State
import o.TransitionType
import o.TransitionTypes
import o.zzgp
import o.zzgr
import o.zziz
import o.zzja
import o.zzjf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.LanguageSettings
import o.SplashViewModel
import shared.setNavigationBarColor
import shared.setStatusBarColor

/**
 * Entry activity whose only job is to decide where the app goes next. It holds no content of its
 * own beyond the dialogs it raises.
 */
class SplashActivity : BaseActivity() {
    companion object {
        private const val TAG = "SplashActivity"

        /**
         * Static and exposed to Java. While it is true, handleCommand drops every command, so the
         * activity stays on the splash screen whatever the view model routes.
         */
        @JvmField
        var disableNavigation: Boolean = false

        const val keyMask: Int = 63
        const val seedValue: Int = 49

        /**
         * Step table read by decodeString. Each entry is added to the running byte value.
         */
        @JvmField
        val encodedKey = byteArrayOf(5, -105, -86, 1, 1, 0, 11, -17, 13, -3, 5, -3, -12, 17, -15, 17,
            -17, 12, 6)

        /**
         * Step table read by decodeKey. initLokalise also indexes it directly to build the
         * arguments it passes to decodeKey.
         */
        @JvmField
        val encodedTable = byteArrayOf(18, 40, 122, -58, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7,
            14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -4, 3, 9,
            -12, 2, -11, 13, 54, -67, -3, 2, -2, 10, -14, -3, 10, 3, -15, -2, 10, -10)

        /**
         * keyA and keyB are handed to zzgr by decryptAsset. No shown code assigns them again.
         */
        private var keyA: Int = -114936956
        private var keyB: Int = 783660062

        private var splashCallback: (String) -> Unit = {}

        /**
         * The handler lives in the companion object, so the most recently created activity's
         * handler replaces any earlier one for every instance.
         */
        fun setCallback(callback: (String) -> Unit) {
            splashCallback = callback
        }

        /** The state observer's Closed branch: the start-up checks have passed. */
        fun navigateOnClosed(activity: SplashActivity) = activity.startupChecks()

        /** Click listener of the interruption dialog's buttons: runs the button's action. */
        @JvmStatic
        fun onClickInvoke(action: () -> Unit, view: View) = action()

        /** The services error dialog closes the app when cancelled or dismissed. */
        @JvmStatic
        fun onDialogCancel(activity: SplashActivity, dialog: android.content.DialogInterface) = activity.finish()

        @JvmStatic
        fun onDialogDismiss(activity: SplashActivity, dialog: android.content.DialogInterface) = activity.finish()

        // Rebuilds an obfuscated string from encodedKey; each byte becomes one char
        private fun decodeString(a: Short, b: Short, c: Byte): String {
            // The value starts at 100 - 2a and the table index at 4 - 3b, and the output holds 2c
            // + 16 bytes. Each pass stores the value and then adds table[k]; the break comes
            // before the add, so n output bytes read n - 1 entries. With a = b = c = 0, reading
            // starts at index 4 with value 100 and emits 16 bytes.
            val table = encodedKey
            var k = 4 - b * 3
            var d = 100 - a * 2
            val length = c * 2 + 16
            val bytes = ByteArray(length)
            var x = 0
            while (true) {
                bytes[x] = d.toByte()
                if (x == length - 1) break
                x++
                d += table[k++]
            }
            // toByte keeps only the low 8 bits, and "and 0xff" maps each byte to a char in the
            // range 0..255, so negative bytes do not sign-extend.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Rebuilds an obfuscated string from encodedTable; each byte becomes one char
        private fun decodeKey(a: Byte, b: Byte, c: Short): String {
            // The index starts at 52 - c and is incremented before each step, so with c = 0 the
            // first entry read is 53. The value starts at a + 97, and each later byte subtracts
            // table[k] + 1. The output holds b + 4 bytes.
            val table = encodedTable
            var k = 52 - c
            var d = a + 97
            val length = b + 4
            val bytes = ByteArray(length)
            var x = 0
            while (true) {
                k++
                bytes[x] = d.toByte()
                if (x + 1 == length) break
                d = d - table[k] - 1
                x++
            }
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Result of parseDeepLink. It is kept in stateIndex and later passed to routeIntent.
     */
    sealed class DeepLinkTarget {
        object Home : DeepLinkTarget()
        object Stores : DeepLinkTarget()
        object Cards : DeepLinkTarget()
        object CardsPay : DeepLinkTarget()
        /**
         * Either id or sku may be null, but parseDeepLink never builds a Product with both null.
         */
        data class Product(
            val id: String?,
            val sku: String?
        ) : DeepLinkTarget()
        object Unsupported : DeepLinkTarget()
    }

    /**
     * Stays null when the launch intent carries no data URI. onCreate sets it at most once.
     */
    private var stateIndex: DeepLinkTarget? = null

    val viewModel: SplashViewModel by viewModel()

    /**
     * Exposes the same SplashViewModel instance to the base activity.
     */
    override val navigationViewModel: SessionViewModel get() = viewModel

    private val transitionTypes: TransitionTypes by inject()

    private var startupComplete: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        setStatusBarColor(R.color.green700)
        setNavigationBarColor(R.color.green700)
        val appContext = applicationContext
        // Captures the application context rather than the activity, so the companion-held lambda
        // does not keep this activity alive.
        setCallback { message -> Toast.makeText(appContext, message, Toast.LENGTH_LONG).show() }
        // An Unsupported target is not sent to openUrl, but it is still stored and later reaches
        // routeIntent.
        intent?.data?.let { uri ->
            val target = parseDeepLink(uri)
            if (target != DeepLinkTarget.Unsupported) viewModel.openUrl(uri.toString())
            stateIndex = target
        }
    }

    private fun parseDeepLink(uri: Uri): DeepLinkTarget {
        // getQueryParameter throws for opaque URIs such as mailto:, and runCatching turns that
        // into Unsupported, as it does a missing dl parameter. The value comes back URL-decoded:
        // "?dl=/product%3Fid%3D7" yields "/product?id=7", which parses to Product("7", null).
        val deepLink = runCatching { uri.getQueryParameter("dl") }.getOrNull()
            ?: return DeepLinkTarget.Unsupported

        // queryParameterNames is a set and getQueryParameter returns the first value, so a
        // repeated name keeps only its first value.
        val parts = LinkedHashMap<String, String>()
        Uri.parse(deepLink).apply {
            queryParameterNames.forEach { name ->
                getQueryParameter(name)?.also { value ->
                    parts[name] = value
                }
            }
        }
        // The match is exact on the text before the first '?'. "/cards/pay/" with a trailing slash
        // therefore falls into else and becomes Unsupported.
        return when (deepLink.substringBefore(delimiter = "?")) {
            "/home" -> {
                DeepLinkTarget.Home
            }
            "/product" -> {
                val id = parts["id"]
                val sku = parts["sku"]
                // A product link with neither id nor sku falls back to Home rather than opening an
                // empty product.
                if (id == null && sku == null) DeepLinkTarget.Home else DeepLinkTarget.Product(id, sku)
            }
            "/stores" -> {
                DeepLinkTarget.Stores
            }
            "/cards" -> {
                DeepLinkTarget.Cards
            }
            "/cards/pay" -> {
                DeepLinkTarget.CardsPay
            }
            else -> {
                transitionTypes.logTransition(transition = TransitionType.DEEPLINK_URL, reason = deepLink)
                Log.w(TAG, "Encountered unsupported campaign destination: " + deepLink)
                DeepLinkTarget.Unsupported
            }
        }
    }

    override fun checkLocationPermission() {
    }

    fun initViews() {
    }

    /**
     * Observers are not registered here. initLokalise registers them once translation setup ends,
     * so no state event is handled before then.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        initLokalise()
    }

    private fun observeState() {
        val vm = viewModel
        // Count shows a plain message dialog, Position shows the play-services resolution dialog,
        // and Empty changes nothing.
        vm.playServicesStatusLiveData.observe(
            this,
            Observer { state ->
                when (state) {
                    is ResultState.Count ->
                        showServicesError(errorCode = state.couplePosition)
                    is ResultState.Position ->
                        showServicesErrorFor(code = state.value)
                    is ResultState.Empty -> {
                    }
                }
            }
        )
        vm.getStateLiveData().observe(this) { event ->
            // All startup checks have passed: go on with the launch.
            if (event is State.Closed) startupChecks()
        }
        // Commands produced by routeIntent arrive here after handleLaunchIntent.
        vm.routeTargetLiveData.observe(
            this,
            Observer {
                handleCommand(it)
            }
        )
    }

    private fun onDeepLink(
        link: String,
        params: ArrayList<String?>,
        dismiss: Boolean
    ) {
        // When this activity is not the task root, the task is removed first and the deep link is
        // routed afterwards. run only sequences the two calls.
        val openDeepLink: () -> Unit = {
            if (isTaskRoot) routeDeepLink(link = link, params = params)
            else finishAndRemoveTask().run { routeDeepLink(link = link, params = params) }
        }
        if (!dismiss) {
            openDeepLink()
        } else {
            // The secondary button goes to the main screen only when this is the root task;
            // otherwise it just removes the task.
            showProductInterruption(openDeepLink) {
                if (isTaskRoot) navigateToMain() else finishAndRemoveTask()
            }
        }
    }

    override fun checkTrackingEnabled(): Boolean = startupComplete

    /**
     * Group routes straight to the link. Entry goes through onDeepLink, whose enabled flag decides
     * whether the interruption dialog appears first. Idle, Reset and Empty open the main,
     * onboarding and welcome screens respectively.
     */
    private fun handleCommand(result: CardCommand) {
        if (disableNavigation) return
        when (result) {
            is CardCommand.Group -> {
                val uri = result.title
                transitionTypes.logTransition(transition = TransitionType.DEEPLINK_NAVIGATION, reason = uri)
                routeDeepLink(link = uri, params = result.items)
            }
            is CardCommand.Idle -> {
                navigateToMain()
            }
            is CardCommand.Reset -> {
                navigateToOnboarding()
            }
            is CardCommand.Empty -> {
                navigateToWelcome()
            }
            is CardCommand.Entry -> {
                transitionTypes.logTransition(
                    transition = TransitionType.DEEPLINK_NAVIGATION,
                    reason = result.label
                )
                onDeepLink(
                    link = result.label,
                    params = result.items,
                    dismiss = result.enabled
                )
            }
        }
    }

    private fun routeDeepLink(link: String, params: ArrayList<String?>) {
        // MainActivity receives the link under "deep_link" and the parameters under the key built
        // by decodeString. The reading side must use the same key.
        startActivity(Intent(this, MainActivity::class.java)
            .putExtra("deep_link", link)
            .putStringArrayListExtra(
                decodeString(encodedKey[5].toShort(), encodedKey[5].toShort(), encodedKey[5]),
                params
            ))
        finish()
    }

    private fun showProductInterruption(onContinue: () -> Unit, onCancel: () -> Unit) {
        val dialog = AlertDialog.newInstance(
            model = AlertDialogModel(
                titleRes = R.string.Order_ProductInterruptionAlert_Title,
                messageRes = R.string.Order_ProductInterruptionAlert_Description,
                positiveButtonRes = R.string.Order_ProductInterruptionAlert_CTA_Primary,
                secondaryButtonRes = R.string.Order_ProductInterruptionAlert_CTA_Secondary,
                requestCode = R.id.alert_id_product_deeplink_interruption
            )
        )
        // The primary action continues to the link and the secondary one cancels. The dialog's
        // requestCode is not handled in onDialogButtonClicked.
        dialog.setPrimaryAction { onContinue() }
        dialog.setSecondaryClickListener(View.OnClickListener { onCancel() })
        dialog.show(supportFragmentManager)
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateToOnboarding() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
    }

    private fun navigateToWelcome() {
        startActivity(Intent(this, WelcomeHomeActivity::class.java))
        finish()
    }

    /**
     * Returns the base context unchanged.
     */
    override fun wrapContext(newBase: Context): Context = newBase

    /**
     * Takes the same gate as a Closed state.
     */
    override fun showInfoDialog() {
        startupChecks()
    }

    private fun showEncryptionError() {
        AlertDialog.newInstance(
            model = AlertDialogModel(
                requestCode = R.id.alert_id_migrate_encryption_error,
                message = getString(R.string.ForceLogout_Description),
                positiveButtonRes = R.string.SessionExpired_OK_Label
            )
        ).show(supportFragmentManager)
    }

    private fun startupChecks() {
        // When isInitialized is true, routing waits for the user to press the encryption dialog's
        // button. onDialogButtonClicked then calls handleLaunchIntent, so both branches end in
        // routeIntent.
        if (viewModel.isInitialized) {
            showEncryptionError()
        } else {
            handleLaunchIntent()
        }
    }

    private fun showServicesError(errorCode: Int) {
        // Turns a play-services status code into the message text. Pressing the button finishes
        // the activity through onDialogButtonClicked.
        val message = GoogleApiAvailability.getInstance().getErrorString(errorCode)
        val dialog = AlertDialog.newInstance(
            model = AlertDialogModel(
                requestCode = R.id.alert_id_play_services_error,
                message = message,
                positiveButtonRes = R.string.SessionExpired_OK_Label
            )
        )
        dialog.show(supportFragmentManager)
    }

    override fun onDialogButtonClicked(
        button: DialogButtonListener.Button,
        requestCode: Int
    ) {
        super.onDialogButtonClicked(button, requestCode)
        when (requestCode) {
            R.id.alert_id_migrate_encryption_error -> {
                handleLaunchIntent()
            }
            R.id.alert_id_play_services_error -> finish()
        }
    }

    private fun showServicesErrorFor(code: Int) {
        val availability = GoogleApiAvailability.getInstance()
        // getErrorDialog can return null, and then no dialog appears and the activity stays open.
        // Cancelling or dismissing a shown dialog finishes the activity.
        val errorDialog = availability.getErrorDialog(this, code, 0)
        errorDialog?.setOnCancelListener { finish() }
        errorDialog?.setOnDismissListener { finish() }
        errorDialog?.show()
    }

    private fun handleLaunchIntent() {
        // stateIndex carries any link parsed in onCreate into the view model's routing decision.
        viewModel.routeIntent(intent, application.packageName, stateIndex)
    }

    // Reads the Lokalise credentials from an encrypted asset, then starts observing
    private fun initLokalise() {
        try {
            val props = Properties()
            val assetManager = assets
            // The asset name, the class name and the method name are all built by decodeKey from
            // arguments taken out of encodedTable. For the class name, keyMask and 0xf1 gives 63 &
            // 241 = 49.
            val assetName = decodeKey(
                (-encodedTable[40]).toByte(),
                (-encodedTable[6]).toByte(),
                encodedTable[0].toShort()
            )

            val stream = try {
                val assetsClass = Class.forName(
                    decodeKey(
                        encodedTable[13],
                        (encodedTable[13].toInt() or 0x1c).toByte(),
                        (keyMask and 0xf1).toByte().toShort()
                    )
                )
                val method = assetsClass.getMethod(
                    decodeKey(encodedTable[15], encodedTable[13], encodedTable[13].toShort()),
                    String::class.java
                )
                // Invokes the resolved method on the AssetManager with the asset name, and expects
                // an InputStream back.
                method.invoke(assetManager, assetName) as InputStream
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in InvocationTargetException; rethrowing
                // its cause hands the real error, such as an IOException, to the outer catch.
                throw e.cause ?: e
            }

            // The first five bytes are discarded, so decryption starts after them.
            stream.skip(5L)
            // PointF.length(0, 0) is 0, so the first argument is 0 + 4 = 4.
            // AudioTrack.getMaxVolume() returns 1.0, so the second is 588060917. Linux pids stay
            // below 2^22, so the shift gives 0 and the third is -973428436.
            val length = PointF.length(0.0f, 0.0f)
            val maxVolume = AudioTrack.getMaxVolume()
            props.load(
                decryptAsset(
                    stream,
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4).toShort(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 588060916,
                    (android.os.Process.myPid() shr 22) - 973428436
                )
            )

            // Properties.getProperty returns null for a missing key, so zzja receives null if the
            // decrypted asset lacks either entry.
            zzja.`IPackageStatsObserver$Stub`(
                this,
                props.getProperty("" + "sd" + "kTok" + "en" + ""),
                props.getProperty("" + "pro" + "ject" + "Id" + "")
            )
            zzja.b006300630063c0063c(false)
            zzja.bccc00630063c()
            val locale = localeForLanguage()
            zzja.asInterface(locale.language, locale.country)

            // When onTransact returns 0, observeState runs only from the listener's callbacks, so
            // the method returns here. Any other value falls through to the direct call at the
            // end.
            if (zzja.onTransact() == 0L) {
                zzja.`IPackageStatsObserver$Stub`(object : zziz {
                    override fun `IPackageStatsObserver$Stub`(p0: Long, p1: Long) {
                        Log.d(TAG, "Lokalise.onTranslationsUpdated")
                        observeState()
                    }

                    override fun `IPackageStatsObserver$Stub`() {
                        Log.d(TAG, "Lokalise.onUpdateNotrNeeded")
                        observeState()
                    }

                    override fun asInterface(p0: zzjf) {
                        Log.d(TAG, "Lokalise.onUpdateFailed")
                        // A failed update is logged as a transition, but the launch still
                        // continues.
                        transitionTypes.logTransition(transition = TransitionType.LOKALISE_UPDATE)
                        observeState()
                    }
                })
                return
            }
        } catch (e: Exception) {
            // Any exception in the setup still leads to observeState, so the launch goes on
            // without translations.
            observeState()
            return
        }
        observeState()
    }

    private fun localeForLanguage(): Locale =
        Locale.forLanguageTag(LanguageSettings.getSelectedLanguage().languageTag)

    /**
     * Wraps the stream in zzgr with the arguments in the order c, keyB, a, keyA, b, then wraps
     * that in zzgp. IOException is declared for the caller.
     */
    @Throws(IOException::class)
    private fun decryptAsset(stream: InputStream, a: Short, b: Int, c: Int): InputStream =
        zzgp(
            zzgr(
                stream,
                c,
                keyB,
                a,
                keyA,
                b
            )
        )
}
