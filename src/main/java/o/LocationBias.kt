/*
 * Runs a payment-checkout challenge flow inside a fragment. The class supplies an activity-result
 * contract and observes the view model's status, and every status value reaches handleResult as a
 * pair of required action and tenders. A device-data-collection action binds the fragment,
 * delivers the challenge and sends a session-id request. A 3DS challenge goes to the result
 * launcher when it has no challenge url; otherwise it is started through the handler, and a direct
 * confirmation is sent if starting it throws.
 */
package o

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import kotlin.Pair

/**
 * url is the value returned by challengeUrl and sent as the ChallengeUrlDTO, appConfig supplies
 * the regulator identifier for confirmations, and geofenceTransitions records which branch of
 * handleResult ran.
 */
class LocationBias(
    private val agState: AGState,
    private val url: String,
    private val appConfig: AppConfig2,
    private val geofenceTransitions: TransitionTypes
) : PlaceTypesBase(ContractFactory.instance.create(false)), ContractProvider {
    public override fun createContract(): ActivityResultContract<Bundle, Pair<RequiredActionDTO, TendersDTO>> = ResultContract()
    public override fun observeResult(viewModel: ChallengeViewModel, fragment: Fragment, resultLauncher: ActivityResultLauncher<Bundle>?, serverCartId: String) {
        // The observer is tied to the fragment's view lifecycle owner, so it stops receiving
        // updates once the view is destroyed, and this call needs the view to exist.
        viewModel.status.observe(fragment.getViewLifecycleOwner(), ResultObserver(viewModel, fragment, this, resultLauncher, serverCartId))
    }

    companion object {
        @JvmStatic
        fun challengeUrl(locationBias: LocationBias): String = locationBias.url


        private fun submitChallenge(challengeViewModel: ChallengeViewModel, requiredActionDTO: RequiredActionDTO, locationBias: LocationBias, tendersDTO: TendersDTO) {
            // The fourth argument is always null here, and the trigger amount and enabled flag are
            // null whenever autoReload or those fields are missing.
            challengeViewModel.confirmChallenge(ChallengeConfirmationDTO(requiredActionDTO.challenge, locationBias.appConfig.regulatorIdentifier, requiredActionDTO.session, null, requiredActionDTO.sessionId, requiredActionDTO.attempts, requiredActionDTO.autoReload?.triggerAmount?.toInt(), requiredActionDTO.autoReload?.isEnabled, requiredActionDTO.autoReload, requiredActionDTO.card), tendersDTO)
        }

        private fun confirmChallenge(challengeViewModel: ChallengeViewModel, requiredActionDTO: RequiredActionDTO, locationBias: LocationBias, tendersDTO: TendersDTO, context: Context?, order: ActionRequest?, jsExceptionError: String?) {
            LocationBias.submitChallenge(challengeViewModel, requiredActionDTO, locationBias, tendersDTO)
        }

        @JvmStatic
        fun dispatch(challengeViewModel: ChallengeViewModel, fragment: Fragment, locationBias: LocationBias, resultLauncher: ActivityResultLauncher<Bundle>?, serverCartId: String, result: Pair<RequiredActionDTO, TendersDTO>?) {
            LocationBias.handleResult(challengeViewModel, fragment, locationBias, resultLauncher, serverCartId, result)
        }

        /**
         * Entry point for the challenge callback that ends in submitChallenge with the same view
         * model, required action and tenders.
         */
        @JvmStatic
        fun onChallengeCallback(challengeViewModel: ChallengeViewModel, requiredActionDTO: RequiredActionDTO, locationBias: LocationBias, tendersDTO: TendersDTO, context: Context?, order: ActionRequest?, jsExceptionError: String?) {
            LocationBias.confirmChallenge(challengeViewModel, requiredActionDTO, locationBias, tendersDTO, context, order, jsExceptionError)
        }

        private fun handleResult(viewModel: ChallengeViewModel, fragment: Fragment, bias: LocationBias, resultLauncher: ActivityResultLauncher<Bundle>?, serverCartId: String, result: Pair<RequiredActionDTO, TendersDTO>?) {
            // A null pair returns before read() is called, so nothing else in the view model is
            // touched.
            result ?: return
            val (requiredAction, tenders) = result
            viewModel.read()
            // requireContext throws if the fragment is detached, and a WebView is built here only
            // to read its user agent string.
            val userAgentString = WebView(fragment.requireContext()).settings.userAgentString
            // Any action other than the two matched below falls to the empty branch, so only
            // read() has run.
            when {
                requiredAction.requiredAction == FusedLocationProviderClient.DEVICE_DATA_COLLECTION.action -> {
                    // Log the device data collection action
                    bias.geofenceTransitions.logTransition(TransitionType.PAYMENT_CHECKOUT, FusedLocationProviderClient.DEVICE_DATA_COLLECTION.action)
                    bias.bindFragment(fragment, bias.agState)
                    bias.deliverChallenge(fragment, requiredAction) {
                        // The collected value passed to the callback becomes the first field of
                        // the device data. A missing session token or sessionId becomes an empty
                        // string, and the enabled flag defaults to true when autoReload or its
                        // flag is null.
                        viewModel.sendRequest(requiredAction.session?.sessionToken ?: "", DeviceDataSessionIdRequestDTO(DeviceDataSessionIdDTO(it, "text/html", userAgentString), fragment.getString(ResourceIds3.Raw.setTabSelected), ChallengeUrlDTO(LocationBias.challengeUrl(bias)), NullDefaults.normalize(requiredAction.autoReload?.reloadAmount?.toInt()), NullDefaults.normalize(requiredAction.autoReload?.triggerAmount?.toInt()), requiredAction.sessionId ?: "", requiredAction.autoReload?.isEnabled ?: true), tenders)
                    }
                }

                requiredAction.requiredAction == FusedLocationProviderClient.THREE_DS_CHALLENGE.action -> {
                    if (requiredAction.challenge?.challengeUrl.isNullOrEmpty()) {
                        // No challenge URL: hand the 3DS challenge to the result launcher
                        bias.geofenceTransitions.logTransition(TransitionType.PAYMENT_CHECKOUT, FusedLocationProviderClient.THREE_DS_CHALLENGE.action)
                        // If the launcher is null, the transition is logged but nothing is
                        // launched.
                        resultLauncher?.launch(ResultContract.instance.encode(requiredAction, tenders, serverCartId))
                    } else {
                        // runCatching wraps both the log call and startChallenge, so an exception
                        // from either one leads to the fallback below. A missing challengeId is
                        // passed as an empty string.
                        val challengeResult = runCatching {
                            bias.geofenceTransitions.logTransition(TransitionType.PAYMENT_CHECKOUT, FusedLocationProviderClient.THREE_DS_CHALLENGE.action)
                            bias.handler().startChallenge(requiredAction.challenge?.challengeId ?: "", requiredAction.challenge?.challengeUrl ?: "", fragment.requireActivity(), OpeningHours(viewModel, requiredAction, bias, tenders))
                        }
                        // If the challenge could not be started, confirm it directly
                        if (challengeResult.isFailure) {
                            LocationBias.submitChallenge(viewModel, requiredAction, bias, tenders)
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
