package app

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import o.TransitionTypes

/** Runs the step a payment asks for (device data collection or a 3DS challenge) from a screen. */
interface ChallengeHandler {
    fun createResultContract(): ActivityResultContract<Bundle, ChallengeResult>

    fun launchChallenge(
        viewModel: ChallengeViewModel,
        fragment: Fragment,
        activityResultLauncher: ActivityResultLauncher<Bundle>?,
        authenticationSessionId: String,
        transitionTypes: TransitionTypes
    )
}
