package app

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO

/** The card payment provider's SDK as the add-card screen drives it: card session, device data and 3-D Secure steps. */
interface PaymentProvider {
    /** The provider's name, sent as the payment method's provider type. */
    val provider: String

    /** Reads the challenge screen's result. */
    val contract: ActivityResultContract<Bundle, ChallengeResult>

    /** Prepares the SDK for [fragment]; [onSession] gets the card session it creates. */
    fun observe(fragment: Fragment, owner: LifecycleOwner, onSession: (sessionDto: SessionDTO?, outcome: Boolean) -> Unit)

    /** Sends the card to the provider, which answers through observe's callback. */
    fun submitPaymentMethod(paymentMethodDto: PaymentMethodDTO)

    /** Runs the step the API asked for (device data collection or the challenge). */
    fun launchChallenge(
        fragment: Fragment,
        requiredActionDto: RequiredActionDTO,
        onDeviceDataResult: (sessionId: String, dataSessionIdRequestDTO: DeviceDataSessionIdRequestDTO) -> Unit,
        onChallengeComplete: (response: ChallengeConfirmationDTO) -> Unit,
        immediateChallengeComplete: () -> Unit,
        challengeLauncher: ActivityResultLauncher<Bundle>?,
        userAgent: String,
    )
}
