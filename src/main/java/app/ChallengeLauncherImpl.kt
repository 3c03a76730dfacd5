/*
 * Connects the payment flow to a card checkout client and a challenge SDK. observe builds the
 * client and its result callback; submitPaymentMethod then sends card details through that client,
 * and the callback either turns the returned tokens into a SessionDTO or logs the error and shows
 * it. launchChallenge chooses a path by required action: device data collection through the shared
 * handler, a 3DS challenge through either an activity launcher or the handler's continueChallenge,
 * or immediate completion. Challenge outcomes from the handler go through dispatchAction, which
 * either completes the challenge or shows an error dialog. observe must run before
 * submitPaymentMethod, because the client stays null until observe builds it.
 */
package app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException
import common.RequiredActionType
import common.orFalse
import o.ErrorInfoWrapper
import o.LocalTime as CheckoutSettings
import o.TransitionTypes as TransitionLogger
import o.TransitionType as FlowType
import java.util.Collections
import java.util.Locale

/**
 * One handler instance serves both the device-data path and the 3DS path for the life of this
 * object, and url is wrapped in ChallengeUrlDTO on every device-data request.
 */
class ChallengeLauncherImpl(
    private val agState: CheckoutConfig,
    private val stateIndex: TransitionLogger,
    private val url: String
) : PaymentProvider {
    override val provider: String = "worldpay"
    /**
     * Each read of this property builds a new ChallengeResultContract.
     */
    override val contract: ActivityResultContract<Bundle, ChallengeResult>
        get() = ChallengeResultContract()

    private val handler: ChallengeSdk = ChallengeSdk.create(false)
    /**
     * Assigned only inside observe, and read there right after assignment, so it is never read
     * uninitialised.
     */
    private lateinit var resultCallback: ResourceCallback
    /**
     * Stays null until observe finds an attached fragment context, and submitPaymentMethod does
     * nothing while it is null.
     */
    private var submitter: CheckoutClient? = null

    override fun observe(
        fragment: Fragment,
        owner: LifecycleOwner,
        onSession: (sessionDto: SessionDTO?, outcome: Boolean) -> Unit
    ) {
        resultCallback = object : ResourceCallback {
            override fun onSuccess(tokens: Map<SessionType, String>) {
                // Only the CARD token is forwarded, and outcome is always false here; if tokens
                // has no CARD entry, the session id is null.
                onSession(SessionDTO(tokens[SessionType.CARD], null), false)
            }

            override fun onError(submitLibException: AccessCheckoutException) {
                // The analytics event is logged only while the fragment has a context, and the
                // alert appears only when the host activity is a BaseActivity, so a detached
                // fragment gets neither.
                fragment.context?.let { context ->
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle().apply {
                        putString("error", submitLibException.message)
                    }
                    firebaseAnalytics.logEvent("SessionResponseListener", bundle)
                }
                (fragment.activity as? BaseActivity)?.showAlertDialog(
                    AlertDialogModel(
                        R.id.generic_error,
                        R.string.error_title,
                        message = submitLibException.message
                    )
                )
            }
        }
        // With no context, no client is built and later card submissions are silently dropped.
        fragment.context?.let { context ->
            val sdkContract = CheckoutSettings(context)
            // The base URL and merchant id are read from settings built on the same fragment
            // context.
            CheckoutClientBuilder().baseUrl(sdkContract.getBaseUrl())
                .merchantId(sdkContract.getMerchantId())
                .listener(resultCallback)
                .withContext(fragment.requireContext())
                .lifecycleOwner(owner)
                .build().let {
                    submitter = it
                }
        }
    }

    override fun submitPaymentMethod(paymentMethodDto: PaymentMethodDTO) {
        // A missing billing address id is sent as an empty string, not as null.
        val billingAddressId = paymentMethodDto.billingAddressId ?: ""
        // The month is zero-padded to two digits, so 3 becomes "03" and a null month becomes "00".
        val expiryMonth =
            String.format(Locale.US, "%02d", paymentMethodDto.expirationMonth ?: 0)
        // Keeps the last two digits of a four-digit year
        val expiryYear = (paymentMethodDto.expirationYear ?: 0).toString().let {
            // Example: 2027 becomes "27" and 5 becomes "05". Combined with month 3, the expiry is
            // "03/27".
            if (it.length > 3) it.substring(2, 4) else it.padStart(2, '0')
        }
        val expiry = "$expiryMonth/$expiryYear"
        val name = paymentMethodDto.fullName ?: ""
        // CARD is the only session type requested; the result comes back asynchronously through
        // resultCallback.
        submitter?.submitReports(
            CardDetails.Builder().setBillingAddressId(billingAddressId).setExpiry(expiry)
                .setName(name).build(),
            Collections.singletonList(SessionType.CARD)
        )
    }

    override fun launchChallenge(
        fragment: Fragment,
        requiredActionDto: RequiredActionDTO,
        onDeviceDataResult: (sessionId: String, dataSessionIdRequestDTO: DeviceDataSessionIdRequestDTO) -> Unit,
        onChallengeComplete: (response: ChallengeConfirmationDTO) -> Unit,
        immediateChallengeComplete: () -> Unit,
        challengeLauncher: ActivityResultLauncher<Bundle>?,
        userAgent: String,
    ) {
        // The action is matched as a plain string against the enum's action values, so any
        // unmatched string falls through to immediateChallengeComplete.
        if (requiredActionDto.requiredAction == RequiredActionType.DEVICE_DATA_COLLECTION.action) {
            stateIndex.logTransition(
                FlowType.PAYMENT_CHECKOUT,
                RequiredActionType.DEVICE_DATA_COLLECTION.action
            )
            // This WebView exists only to read the default user agent string, which is sent along
            // with the collected device data.
            val webView = WebView(fragment.requireContext())
            val userAgentString = webView.settings.userAgentString
            // prepare is called with the application context and agState before start on the same
            // shared handler.
            handler.prepare(fragment.requireContext().applicationContext, agState)
            handler.start(
                requiredActionDto.deviceDataCollection?.collectionUrl ?: "",
                object : DeviceDataListener {

                    // A null result returns without calling back or showing any dialog, so the
                    // flow just waits.
                    override fun onResult(resultData: String?) {
                        if (resultData == null) return
                        // A missing intent id becomes an empty string, and a missing amount
                        // becomes 0.
                        onDeviceDataResult(
                            requiredActionDto.intent?.id ?: "",
                            DeviceDataSessionIdRequestDTO(
                                DeviceDataSessionIdDTO(
                                    resultData,
                                    "text/html",
                                    userAgentString,
                                ),
                                fragment.getString(R.string.challenge_confirmation_text),
                                ChallengeUrlDTO(url),
                                requiredActionDto.amount ?: 0,
                                null,
                                requiredActionDto.paymentMethodId ?: "",
                                null,
                            )
                        )
                    }

                    override fun onError(
                        errorEvent: ActionRequest?,
                        error: String?
                    ) {
                        // The dialog is skipped only when the event's isSuccess, after orFalse, is
                        // true; a null event leads to the dialog.
                        if (!errorEvent?.isSuccess.orFalse()) {
                            showErrorDialog(fragment)
                        }
                    }
                })
        } else if (requiredActionDto.requiredAction == RequiredActionType.THREE_DS_CHALLENGE.action) {
            val challengeUrl = requiredActionDto.challenge?.acsUrl
            // With no ACS URL, the challenge goes through the activity launcher. If
            // challengeLauncher is null, the transition is still logged but nothing is launched.
            if (challengeUrl.isNullOrEmpty()) {
                stateIndex.logTransition(
                    FlowType.PAYMENT_CHECKOUT,
                    RequiredActionType.THREE_DS_CHALLENGE.action
                )
                challengeLauncher?.launch(
                    ChallengeResultContract.createInput(
                        requiredActionDto,
                        userAgent
                    )
                )
            } else {
                // The transaction id is passed first to continueChallenge and defaults to an empty
                // string.
                val md = requiredActionDto.challenge?.transactionId ?: ""
                // The catch covers only exceptions thrown while logging or starting the challenge;
                // failures reported later through the callback are handled by dispatchAction.
                try {
                    stateIndex.logTransition(
                        FlowType.PAYMENT_CHECKOUT,
                        RequiredActionType.THREE_DS_CHALLENGE.action
                    )
                    handler.continueChallenge(
                        md,
                        challengeUrl,
                        fragment.requireActivity() as Activity
                    ) { context, event, errorInfo ->
                        dispatchAction(
                            fragment,
                            onChallengeComplete,
                            requiredActionDto,
                            context,
                            event,
                            errorInfo
                        )
                    }
                } catch (e: Throwable) {
                    showErrorDialog(fragment)
                }
            }
        } else {
            // Any other required action completes at once, without logging a transition.
            immediateChallengeComplete()
        }
    }

    private fun completeChallenge(
        onChallengeComplete: (response: ChallengeConfirmationDTO) -> Unit,
        requiredActionDto: RequiredActionDTO,
        fragment: Fragment
    ) {
        // The challenge, intent, payment method and amount are passed on from the required action
        // unchanged. The auto-reload trigger amount is converted with toInt, and both auto-reload
        // fields are null when there is no profile.
        val challenge = requiredActionDto.challenge
        onChallengeComplete(
            ChallengeConfirmationDTO(
                challenge,
                fragment.getString(R.string.challenge_confirmation_text),
                requiredActionDto.intent,
                null,
                requiredActionDto.paymentMethodId,
                requiredActionDto.amount,
                requiredActionDto.autoReloadProfileVO?.triggerAmount?.toInt(),
                requiredActionDto.autoReloadProfileVO?.acceptTerms,
            )
        )
    }

    /**
     * Every error path here shows the same dialog, with an empty ErrorInfoWrapper, code 500 and
     * the generic error id; nothing appears when the host activity is not a BaseActivity.
     */
    private fun showErrorDialog(fragment: Fragment) {
        (fragment.activity as? BaseActivity)?.showErrorDialog(
            ErrorInfoWrapper(),
            500,
            R.id.generic_error
        )
    }

    private fun dispatchAction(
        fragment: Fragment,
        onChallengeComplete: (response: ChallengeConfirmationDTO) -> Unit,
        requiredActionDto: RequiredActionDTO,
        context: Context?,
        event: ActionRequest,
        errorInfo: String?
    ) {
        val outcome = event.actionCode
        // Only SUCCESS completes the challenge, and the four failure codes share one dialog. The
        // context and errorInfo parameters are not used.
        when (outcome) {
            ActionCode.SUCCESS -> {
                completeChallenge(
                    onChallengeComplete = onChallengeComplete,
                    requiredActionDto = requiredActionDto,
                    fragment = fragment
                )
            }

            ActionCode.ERROR, ActionCode.TIMEOUT, ActionCode.FAILURE, ActionCode.CANCEL -> {
                showErrorDialog(fragment)
            }

            // NOACTION leaves the flow as it is, with no callback and no dialog.
            ActionCode.NOACTION -> {
                //no op
            }
        }
    }
}
