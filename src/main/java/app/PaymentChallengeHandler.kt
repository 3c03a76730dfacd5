package app

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.ui.activities.BaseActivity
import common.RequiredActionType
import o.AppConfig2
import o.ErrorInfoWrapper
import o.TransitionTypes
import o.TransitionType as AnalyticsFlow

/**
 * Represents a payment challenge performer that extends [BaseChallengeHandler] and complies with the [ChallengeHandler] contract.
 *
 * This class orchestrates the interaction between the UI (via [Fragment] and [ChallengeViewModel]) and the security
 * challenge flows (3DS Challenge or Device Data Collection).
 *
 * @property state The state handed to the base handler before device data is collected.
 * @property challengeUrl The [String] URL sent as [ChallengeUrlDTO] with the device data collection request.
 * @property cameraHolder Supplies the form id sent with the confirmation and device data collection requests.
 */
class PaymentChallengeHandler(
    private val state: ChallengeState,
    private val challengeUrl: String,
    private val cameraHolder: AppConfig2
) :
    BaseChallengeHandler(ChallengeSdk.create(false)),
    ChallengeHandler
{

    /** 
     * Returns the Activity Result Contract [ChallengeResultContract] used to launch the challenge for a [ChallengeResult].
     */
    override fun createResultContract(): ActivityResultContract<Bundle, ChallengeResult> {
        // A new contract instance is returned on each call.
        return ChallengeResultContract()
    }

    /**
     * Initiates the execution of the challenge logic.
     *
     * It observes the [ChallengeViewModel.requiredActionEvent] in the Fragment's lifecycle to decide which flow
     * (3DS Challenge or Device Data Collection) to execute based on the backend's response.
     */
    override fun launchChallenge(
        viewModel: ChallengeViewModel,
        fragment: Fragment,
        activityResultLauncher: ActivityResultLauncher<Bundle>?,
        authenticationSessionId: String,
        transitionTypes: TransitionTypes
    ) {
        // The observer is tied to the fragment's view lifecycle, so it stops when the view is
        // destroyed. Each call adds another observer, and every emitted action is handled again.
        viewModel.actionHolder().observe(fragment.viewLifecycleOwner) { action ->
            handleChallengeAction(fragment, transitionTypes, this, activityResultLauncher, authenticationSessionId, viewModel, action)
        }
    }

    companion object {
        /**
         * The confirmation takes the threshold and enabled flag from the auto-reload profile, and
         * both are null when there is no profile.
         */
        private fun confirmChallenge(viewModel: ChallengeViewModel, requiredAction: RequiredActionDTO, challengeLauncher: PaymentChallengeHandler) = viewModel.confirmChallenge(
            ChallengeConfirmationDTO(
                requiredAction.challenge,
                challengeLauncher.cameraHolder.currencyCode,
                requiredAction.intent,
                null,
                requiredAction.paymentMethodId,
                requiredAction.amount,
                requiredAction.autoReloadProfileVO?.triggerAmount?.toInt(),
                requiredAction.autoReloadProfileVO?.acceptTerms,
                requiredAction.autoReloadProfileVO,
                requiredAction.card
            )
        )

        private fun dispatchStatus(fragment: Fragment, viewModel: ChallengeViewModel, requiredAction: RequiredActionDTO, challengeLauncher: PaymentChallengeHandler, context: Context?, validated: ActionRequest, sessionId: String?) {
            when (validated.actionCode) {
                ActionCode.SUCCESS -> confirmChallenge(viewModel, requiredAction, challengeLauncher)

                // FAILURE, ERROR and TIMEOUT all show the same generic error with code 500. Other
                // codes are ignored. Nothing is shown unless the host activity is a BaseActivity.
                ActionCode.FAILURE, ActionCode.ERROR, ActionCode.TIMEOUT -> (fragment.activity as? BaseActivity)?.let { activity -> activity.showErrorDialog(ErrorInfoWrapper(), 500, ResourceIds3.Id.generic_error) }
                else -> Unit
            }
        }

        /**
         * Builds and dispatches the Device Data Collection (DDC) request for the collected [sessionId].
         *
         * Uses [ChallengeViewModel.openHref] without an auto-reload profile, otherwise [ChallengeViewModel.startReload]
         * with the profile's values and the [card].
         */
        private fun startReload(viewModel: ChallengeViewModel, sessionId: String, requiredAction: RequiredActionDTO, challengeLauncher: PaymentChallengeHandler, userAgent: String, autoReloadProfileDTO: AutoReloadProfileDTO?, card: Card?) {
            // A missing session is sent as an empty id rather than stopping the request.
            val session = requiredAction.intent?.id ?: ""

            val deviceDataSessionIdDTO = DeviceDataSessionIdDTO(
                sessionId,
                "text/html",
                userAgent
            )

            // Without a profile, the amount comes from the action itself and threshold and enabled
            // are sent as null. With a profile, amount and threshold come from the profile, a
            // missing value becomes zero, and a missing enabled flag counts as true.
            if (autoReloadProfileDTO == null) {
                viewModel.openHref(
                    session,
                    DeviceDataSessionIdRequestDTO(
                        deviceDataSessionIdDTO,
                        challengeLauncher.cameraHolder.currencyCode,
                        ChallengeUrlDTO(challengeLauncher.challengeUrl),
                        requiredAction.amount ?: 0,
                        null,
                        challengeLauncher.cameraHolder.currencyCode,
                        null
                    )
                )
            } else {
                viewModel.startReload(
                    session,
                    DeviceDataSessionIdRequestDTO(
                        deviceDataSessionIdDTO,
                        challengeLauncher.cameraHolder.currencyCode,
                        ChallengeUrlDTO(challengeLauncher.challengeUrl),
                        autoReloadProfileDTO.amount?.toInt() ?: 0,
                        autoReloadProfileDTO.triggerAmount?.toInt() ?: 0,
                        challengeLauncher.cameraHolder.currencyCode,
                        autoReloadProfileDTO.status?.let { it != "disabled" } ?: true
                    ),
                    requiredAction.autoReloadProfileVO,
                    card!!
                )
            }
        }

        /**
         * Orchestrates the specific challenge flow required by the [RequiredActionDTO].
         *
         * Decision Logic:
         * 1. If action is **DDC** with an auto-reload profile and a card -> collects device data, then calls [startReload] with them.
         * 2. If action is **DDC** without an auto-reload profile -> collects device data, then calls [startReload] without them.
         * 3. If action is **3DS Challenge** with a payload -> continues the challenge in [ChallengeSdk]; a failure shows an error dialog.
         * 4. If action is **3DS Challenge** without a payload -> launches the [ActivityResultLauncher].
         */
        private fun handleChallengeAction(
            fragment: Fragment,
            transitionTypes: TransitionTypes,
            challengeLauncher: PaymentChallengeHandler,
            activityResultLauncher: ActivityResultLauncher<Bundle>?,
            authenticationSessionId: String,
            viewModel: ChallengeViewModel,
            response: RequiredActionDTO?
        ) {
            // A null action is ignored, so no flow starts and nothing is logged.
            if (response == null) return
            // This is created for every non-null action, including 3DS, only to read the user
            // agent. requireContext() throws if the fragment is not attached.
            val userAgent = WebView(fragment.requireContext()).settings.userAgentString

            if (response.requiredAction == RequiredActionType.DEVICE_DATA_COLLECTION.action && response.autoReloadProfileVO != null && response.card != null) {
                // The transition is logged before device data collection starts, so it is recorded
                // even if collection never reports a session id.
                transitionTypes.logTransition(AnalyticsFlow.PAYMENT_CHECKOUT, RequiredActionType.DEVICE_DATA_COLLECTION.action)

                LetUtils.safeLet(response.autoReloadProfileVO, response.card) { autoReloadProfile, card ->
                    challengeLauncher.observeState(fragment, challengeLauncher.state)

                    challengeLauncher.collectDeviceData(fragment, response) { sessionId ->
                        startReload(viewModel, sessionId, response, challengeLauncher, userAgent, autoReloadProfile, card)
                    }
                }
            } else if (!(response.requiredAction == RequiredActionType.DEVICE_DATA_COLLECTION.action && response.autoReloadProfileVO == null)) {
                if (response.requiredAction == RequiredActionType.THREE_DS_CHALLENGE.action && !response.challenge?.payload.isNullOrEmpty()) {
                    // Only exceptions thrown while starting the challenge are caught here.
                    // Outcomes reported later arrive through the callback and go to
                    // dispatchStatus.
                    try {
                        transitionTypes.logTransition(AnalyticsFlow.PAYMENT_CHECKOUT, RequiredActionType.THREE_DS_CHALLENGE.action)
                        // The payload is non-empty at this point, but the transaction id may still
                        // fall back to an empty string.
                        challengeLauncher.challengeSdk.continueChallenge(
                            response.challenge?.transactionId ?: "",
                            response.challenge?.payload ?: "",
                            fragment.requireActivity()
                        ) { context, validated, sessionId ->
                            dispatchStatus(fragment, viewModel, response, challengeLauncher, context, validated, sessionId)
                        }
                    } catch (e: Throwable) {
                        (fragment.activity as? BaseActivity)?.let {
                            it.showErrorDialog(ErrorInfoWrapper(), 500, ResourceIds3.Id.generic_error)
                        }
                    }
                } else if (response.requiredAction == RequiredActionType.THREE_DS_CHALLENGE.action) {
                    if (!response.challenge?.payload.isNullOrEmpty()) return

                    transitionTypes.logTransition(AnalyticsFlow.PAYMENT_CHECKOUT, RequiredActionType.THREE_DS_CHALLENGE.action)
                    // If no launcher was supplied, the transition is still logged but nothing is
                    // launched.
                    activityResultLauncher?.launch(ChallengeResultContract.createInput(response, authenticationSessionId))
                }
            } else {
                transitionTypes.logTransition(AnalyticsFlow.PAYMENT_CHECKOUT, RequiredActionType.DEVICE_DATA_COLLECTION.action)
                challengeLauncher.observeState(fragment, challengeLauncher.state)
                challengeLauncher.collectDeviceData(fragment, response) { sessionId ->
                    startReload(viewModel, sessionId, response, challengeLauncher, userAgent, null, null)
                }
            }
        }
    }
}
