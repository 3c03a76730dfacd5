package app

import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO

/** The 3DS SDK's side of a challenge handler: device data collection, and the SDK for the challenge. */
abstract class BaseChallengeHandler(val challengeSdk: ChallengeSdk) {

    private var state: ChallengeState? = null

    /** [state] is true from now until the device data session is collected. */
    fun observeState(fragment: Fragment, state: ChallengeState) {
        this.state = state
        state.value = true
    }

    fun collectDeviceData(fragment: Fragment, action: RequiredActionDTO, onSession: (String) -> Unit) {
        challengeSdk.collectDeviceData(action.deviceDataCollection?.collectionUrl.orEmpty()) { sessionId ->
            state?.value = false
            onSession(sessionId)
        }
    }
}
