package com.jaldara.emea.ui.activities

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import com.jaldara.emea.base_kmm.utils.errors.AlertException
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.GeneralException
import com.jaldara.emea.base_kmm.utils.errors.MaxCartLimitReachedException
import com.jaldara.emea.base_kmm.utils.errors.NoNetworkException
import com.jaldara.emea.base_kmm.utils.errors.NoServerResponseException
import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException
import com.jaldara.emea.ui.dialogs.ProgressDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.dialogs.errordetails.ErrorDetailsDialog
import java.net.HttpURLConnection
import o.AlertDialogView
import o.DelegatingClickListener
import o.AppLockAction
import o.AppLockContract
import o.ActivityHook
import o.AppPermission
import o.BackPressHandler
import o.BaseView
import o.BatteryStateSubscriber
import o.ContextHelper
import o.DialogButtonListener
import o.ErrorDialogView
import o.ActivityCallback
import o.ActivityClickListener
import o.BooleanResultCallback
import o.ErrorInfoWrapper
import o.ErrorMessages
import o.ErrorView
import o.LanguageHelper
import o.AppLogger
import o.MessageSnackbar
import o.NetworkStatus
import o.R
import o.SessionPresenter
import o.SessionView
import o.SessionViewModel
import o.ShakeDetector
import o.observeEvent
import o.setupActivity
import o.showToast
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

abstract class BaseActivity :
    AppCompatActivity(),
    ErrorDialogView,
    DialogButtonListener,
    SessionView,
    AlertDialogView,
    ErrorView,
    BaseView {

    open val navigationViewModel: SessionViewModel by viewModel()
    protected val presenter: SessionPresenter by inject()
    private var sensorHelper: ShakeDetector? = null

    private val locationState: ActivityHook by inject()
    private val startWelcomeActivity: (Context) -> Unit by inject(named("FUNC_LAUNCH_WELCOME_ACTIVITY"))
    private val batteryState: BatteryStateSubscriber by inject()
    private val networkState: NetworkStatus by inject()

    private var activityResultLauncher: ActivityResultLauncher<AppLockAction>? = null

    private val messageSnackbar: MessageSnackbar = MessageSnackbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)

        // registerForActivityResult must run before the activity is STARTED, so it stays in
        // onCreate; the empty callback means the unlock result itself is ignored.
        activityResultLauncher =
            registerForActivityResult(
                AppLockContract.create(),
                BooleanResultCallback()::onActivityResult
            )
        observeViewModel()
        initSensorHelper()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; while the app is locked, neither the shake detector nor
        // FLAG_SECURE is set up on this pass.
        if (navigationViewModel.recordStats(checkTrackingEnabled())) {
            launchAppUnlock()
        } else {
            // Started here and stopped in onPause, so shake detection only runs while the activity
            // is in the foreground.
            sensorHelper?.startListening(getSystemService(SENSOR_SERVICE) as SensorManager)
            enableSecureWindow()
        }

        // Status messages are only fetched while connected; offline, no load is attempted and
        // nothing is shown.
        if (networkState.isConnected()) {
            batteryState.load { list ->
                showMessages(list, this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        releaseSensor()
    }

    override fun onBackPressed() {
        // Fragments get the first chance at back presses; the activity's default handling runs
        // only if none consumes it.
        if (dispatchBackPressedToFragments()) return
        super.onBackPressed()
    }

    /**
     * If wrapping throws, the activity falls back to the unwrapped context so it can still start,
     * just without the LanguageHelper wrapping.
     */
    override fun attachBaseContext(newBase: Context) {
        try {
            super.attachBaseContext(wrapContext(newBase))
        } catch (e: Exception) {
            super.attachBaseContext(newBase)
        }
    }

    open fun wrapContext(ctx: Context): Context = LanguageHelper.wrap(ctx)

    /**
     * Session state lives in the presenter; these three members just delegate to it.
     */
    override fun isLoaded(): Boolean = presenter.isActive()

    override fun isPending(): Boolean = presenter.isPending()

    override fun setLoaded(show: Boolean) {
        presenter.setActive(show)
    }

    /**
     * Defaults to null, so unrouted dialog clicks are dropped unless a subclass returns a
     * fragment.
     */
    open fun getCurrentFragment(): Fragment? = null

    /** A screen without a footer area ignores footer views; screens with one override these. */
    override fun setFooter(view: View) {}

    override fun removeFooter(view: View?) {}

    open fun observeViewModel() {
        with(navigationViewModel) {
            viewState.observeEvent(this@BaseActivity) {
                showProgress(it.flag)
                showError(it.callback.content())
            }
            refreshSignals.observeEvent(this@BaseActivity) {
                this@BaseActivity.logout()
            }
            clearEvents.observe(this@BaseActivity) {
                val dialog =
                    AlertDialog.newInstance(
                        AlertDialogModel(
                            requestCode = R.id.dialog_notice,
                            titleRes = R.string.notice_dialog_title,
                            positiveButtonRes = R.string.notice_dialog_ok,
                            secondaryButtonRes = R.string.button_cancel
                        )
                    )
                // Not cancelable, so the notice has to be closed with a button; the click is
                // handled in onDialogButtonClicked.
                dialog.setCancelable(false)
                dialog.show(supportFragmentManager)
            }
            loginResult.observe(this@BaseActivity, BaseActivity4<Unit>(this@BaseActivity))
        }
    }

    protected fun initSensorHelper() {
        // A detected shake calls onEnableClick, which subclasses can override; the default only
        // logs.
        sensorHelper = ShakeDetector(ActivityCallback(this))
    }

    protected fun releaseSensor() {
        sensorHelper?.stopListening()
    }

    protected open fun checkTrackingEnabled() = true

    private fun enableSecureWindow() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    private fun launchAppUnlock() {
        activityResultLauncher?.launch(AppLockAction.UNLOCK_APP)
    }

    open fun checkLocationPermission() {
        // This delegate is local, so the function is looked up again on each call.
        val canRequestLocationPermission: () -> Boolean by inject(named("GET_CAN_REQUEST_LOCATION_PERMISSION"))

        if (canRequestLocationPermission()) {
            // Asks only when neither fine nor coarse location is granted, and then requests fine
            // location only.
            if (!locationState.check(
                    this,
                    AppPermission.ACCESS_FINE_LOCATION
                ) &&
                !locationState.check(
                    this,
                    AppPermission.ACCESS_COARSE_LOCATION
                )
            ) {
                locationState.display(
                    this,
                    arrayOf(AppPermission.ACCESS_FINE_LOCATION)
                )
            }
        }
    }

    /**
     * Same effect as pressing the notice dialog's button.
     */
    fun confirmNotice() {
        navigationViewModel.logout(false)
    }

    open fun onEnableClick() {
        AppLogger.debug { "onShakeDetected: " }
    }

    open fun showMessages(
        networkItems: List<BatteryStateSubscriber.Event>,
        activity: AppCompatActivity
    ) {
        messageSnackbar.showEvents(networkItems, activity)
    }

    internal open fun showInfoDialog() {
        val dialog =
            AlertDialog.newInstance(
                AlertDialogModel(
                    requestCode = R.id.dialog_update,
                    titleRes = R.string.update_dialog_title,
                    positiveButtonRes = R.string.update_dialog_ok,
                    secondaryButtonRes = R.string.update_dialog_cancel
                )
            )
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager)
    }

    /** Shows [error] as a general error after [delayMillis], posted on view [viewId] (the window when it is absent). */
    fun showHoldOn(error: Throwable, delayMillis: Long, viewId: Int) {
        (findViewById<View>(viewId) ?: window.decorView).postDelayed({ showError(GeneralException(error.message)) }, delayMillis)
    }

    /**
     * Exception types not listed here, and null, produce no UI at all.
     */
    override fun showError(e: Throwable?) {
        when (e) {
            is RepositoryException -> {
                showRepositoryError(e)
            }
            is GeneralException -> {
                showErrorDialog(
                    wrapper = ErrorInfoWrapper(),
                    code = HttpURLConnection.HTTP_INTERNAL_ERROR,
                    resIdRetryButtonText = R.id.dialog_general_error
                )
            }
            is NoNetworkException,
            -> {
                showNoNetworkMessage()
            }
            is NoServerResponseException,
            -> {
                showNoServerResponseMessage()
            }
            is TryAgainException,
            -> {
                showTryAgainError(e)
            }
            is MaxCartLimitReachedException,
            -> {
                showMaxCartLimitError(e)
            }
            is AlertException,
            -> {
                showAlertError(e)
            }
            is AuthException,
            -> {
                // Auth errors are dropped while a logout is in progress, so the logout flow does
                // not raise a second dialog.
                if (!navigationViewModel.ensureLoggedOut()) {
                    showAuthError(e)
                }
            }
            is RealmDebugOnlyException,
            -> {
            }
        }
    }

    protected open fun showNoNetworkMessage() {
        showToast(
            getString(R.string.error_no_network)
        )
    }

    protected open fun showNoServerResponseMessage() {
        showToast(
            getString(R.string.error_no_server_response)
        )
    }

    protected open fun showRepositoryError(exception: RepositoryException) {
        val errorResponse = exception.errorInfo
        // A repository error without an error code shows nothing.
        errorResponse.statusCode()?.let { errorCode ->
            showErrorDialog(
                wrapper = errorResponse,
                code = errorCode.toInt(),
                resIdRetryButtonText = R.id.dialog_error,
            )
        }
    }

    protected open fun showAuthError(exception: AuthException) {
        val errorResponse = exception.errorInfo
        // With no error code, a generic HTTP 500 message is shown instead, with dialog id 0.
        errorResponse.statusCode()?.let { errorCode ->
            showErrorDialog(
                errorResponse,
                errorCode.toInt(),
                0,
                0,
                R.string.auth_error_button
            )
        } ?: showErrorDialog(
            wrapper = ErrorInfoWrapper(),
            code = HttpURLConnection.HTTP_INTERNAL_ERROR,
            resIdRetryButtonText = 0
        )
    }

    protected open fun showTryAgainError(exception: TryAgainException) {
        (exception.throwable as? RepositoryException)?.errorInfo
            ?.let { errorResponse ->
                errorResponse.statusCode()?.let { errorCode ->
                    showAlertDialog(
                        AlertDialogModel(
                            requestCode = R.id.dialog_error,
                            message = ErrorMessages.getMessage(this, errorResponse, errorCode.toInt(), false),
                            positiveButtonRes = R.string.button_retry,
                            secondaryButtonRes = R.string.button_cancel
                        ),
                        View.OnClickListener { exception.tryAgain() }
                    )
                }
            }
    }

    protected open fun showMaxCartLimitError(exception: MaxCartLimitReachedException) {
        AlertDialog.newInstance(
            AlertDialogModel(
                message = getString(R.string.error_max_cart_limit),
                positiveButtonRes = R.string.button_ok,
                requestCode = R.id.dialog_alert
            )
        ).show(supportFragmentManager)
    }

    protected open fun showAlertError(exception: AlertException) {
        AlertDialog.newInstance(
            AlertDialogModel(
                message = (
                    exception.message
                        ?: exception.messageId?.let { ContextHelper.getString(this, it) }
                    ),
                positiveButtonRes = R.string.button_ok,
                requestCode = R.id.dialog_alert
            )
        ).show(supportFragmentManager)
    }

    override fun showErrorDialog(
        wrapper: ErrorInfoWrapper,
        code: Int,
        resIdRetryButtonText: Int,
        resIdCancelButtonText: Int,
        resIdRetryPrimaryButtonText: Int
    ) {
        // Zero means "no button": for example, showErrorDialog(w, 404, id, 0, 0) gives a dialog
        // with neither positive nor negative text.
        val primaryButtonText = if (resIdCancelButtonText == 0) null
        else resIdCancelButtonText

        val secondaryButtonText = if (resIdRetryPrimaryButtonText == 0) null
        else resIdRetryPrimaryButtonText

        val errorMessageText =
            ErrorMessages.getMessage(
                context = this,
                wrapper = wrapper,
                code = code,
                isDevelop = false
            )
        val dialogModel =
            AlertDialogModel(
                positiveButtonRes = primaryButtonText,
                title = null,
                secondaryButtonRes = secondaryButtonText,
                message = errorMessageText,
                requestCode = resIdRetryButtonText,
                iconRes = null
            )

        // The details button is only offered when the wrapper has details.
        if (wrapper.errorInfo?.links != null) {
            showAlertDialog(
                dialogModel.copy(
                    secondaryButtonRes = R.string.button_error_details
                ),
                DelegatingClickListener(),
                ActivityClickListener(wrapper, this)
            )
        } else {
            showAlertDialog(dialogModel)
        }
    }

    private fun showErrorDetails(starbucksErrorLinks: StarbucksErrorLinks) {
        ErrorDetailsDialog.newInstance(starbucksErrorLinks)
            .show(supportFragmentManager, "ErrorDetailsDialog")
    }

    override fun showAlertDialog(
        dialogModel: AlertDialogModel,
        positiveAction: View.OnClickListener,
        cancelAction: View.OnClickListener
    ) {
        val dialog = AlertDialog.newInstance(dialogModel)
        dialog.setPrimaryClickListener(positiveAction)
        dialog.setSecondaryClickListener(cancelAction)
        dialog.show(supportFragmentManager)
    }

    open fun showAlertDialog(
        dialogModel: AlertDialogModel,
        positiveAction: View.OnClickListener
    ) {
        val dialog = AlertDialog.newInstance(dialogModel)
        dialog.setPrimaryClickListener(positiveAction)
        // The extra true flag also appears in the single-argument overload below, but not in the
        // two-listener or cancelable variants.
        dialog.show(supportFragmentManager, true)
    }

    override fun showAlertDialog(
        dialogModel: AlertDialogModel?
    ) {
        AlertDialog
            .newInstance(dialogModel)
            .show(supportFragmentManager, true)
    }

    open fun showCancelableAlertDialog(
        dialogModel: AlertDialogModel,
        positiveAction: View.OnClickListener,
        cancelAction: () -> Unit
    ) {
        val dialog = AlertDialog.newInstance(dialogModel)
        dialog.setPrimaryClickListener(positiveAction)
        dialog.setCancelAction(cancelAction)
        dialog.show(supportFragmentManager)
    }

    open fun logout() {
        // The logged-in flag is cleared before the welcome screen is launched.
        presenter.setLoggedIn(false)
        startWelcomeActivity.invoke(this)
    }

    private fun openStore() {
        val appId = applicationId().replace("", "")
        val uri = Uri.parse("market://details?id=$appId")
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        // Falls back to the web store page when the market link cannot be opened
        if (runCatching {
                startActivity(Intent("android.intent.action.VIEW").apply {
                    setData(uri)
                    addFlags(flags)
                })
            }.exceptionOrNull() != null
        ) {
            val webUri = Uri.parse("http://play.google.com/store/apps/details?id=$appId")
            // The web page is opened and this activity closed only when the market intent fails.
            startActivity(Intent(Intent.ACTION_VIEW, webUri))
            finish()
        }
    }

    private fun applicationId(): String = get(named("APPLICATION_ID"))

    private fun dispatchBackPressedToFragments(): Boolean {
        // Reversed so the most recently added fragment is asked first; iteration stops at the
        // first one that returns true.
        supportFragmentManager.fragments.reversed().forEach { fragment ->
            if (fragment is BackPressHandler && fragment.handleBackPressed()) return true
        }
        return false
    }

    /**
     * The update dialog is not cancelable, so the user leaves through one of these buttons, and
     * both of them close the activity.
     */
    private fun onUpdateDialogButtonClicked(button: DialogButtonListener.Button) {
        when (button) {
            DialogButtonListener.Button.PRIMARY -> {
                openStore()
                finish()
            }
            DialogButtonListener.Button.SECONDARY -> {
                finish()
            }
            else -> {
                // NO-OP
            }
        }
    }

    /**
     * requestCode is the dialog id. Ids other than notice and update are forwarded to
     * currentFragment(), which returns null unless a subclass overrides it.
     */
    override fun onDialogButtonClicked(button: DialogButtonListener.Button, requestCode: Int) {
        when (requestCode) {
            R.id.dialog_notice -> {
                navigationViewModel.logout(false)
            }
            R.id.dialog_update -> {
                onUpdateDialogButtonClicked(button)
            }
            else -> {
                getCurrentFragment()?.run {
                    if (this is DialogButtonListener) {
                        onDialogButtonClicked(button, requestCode)
                    }
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            val manager = supportFragmentManager
            // The tag check means repeated show events add only one progress dialog.
            if (manager.findFragmentByTag("ProgressDialog") == null) {
                manager.beginTransaction().add(ProgressDialog(), "ProgressDialog")
                    .commitAllowingStateLoss()
            }
            return
        }
        // Hiding when no progress dialog is present is a no-op.
        val fragment = supportFragmentManager.findFragmentByTag("ProgressDialog") ?: return
        supportFragmentManager.beginTransaction().remove(fragment)
            .commitAllowingStateLoss()
    }

    fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also { imm ->
            imm.hideSoftInputFromWindow(currentFocus?.windowToken ?: return, 0)
        }
    }

    companion object {
        /** The retry button of the try-again error: tries again. */
        @JvmStatic
        fun onTryAgainClick(exception: TryAgainException, view: View) = exception.tryAgain()

        /** The shake listener (ActivityCallback): a shake calls onEnableClick. */
        @JvmStatic
        fun handleEvent(activity: BaseActivity) = activity.onEnableClick()

        /** The app-lock screen's result (BooleanResultCallback): ignored. */
        @JvmStatic
        fun handleResult(result: Boolean?) {}

        /** The details button of the error dialog (ActivityClickListener): shows the error's links. */
        @JvmStatic
        fun onErrorActionClick(wrapper: ErrorInfoWrapper, activity: BaseActivity, view: View) {
            // If details or links turn out null at click time, the click is a no-op.
            wrapper.errorInfo?.links
                ?.let { activity.showErrorDetails(it) }
        }

        /** The error dialog's primary button (DelegatingClickListener): nothing more; the dialog closes itself. */
        @JvmStatic
        fun handleViewClick(view: View) = Unit
    }
}
