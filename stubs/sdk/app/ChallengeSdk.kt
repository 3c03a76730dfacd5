// Stand-in for the 3-D Secure SDK (the solretix card-authentication SDK; vendored, not served by any
// registry). Without it no issuer page can be shown: device data collection hands back a fresh
// session reference, and a challenge that carries a transaction id and a payload is reported as
// passed (SUCCESS), any other as ERROR.
package app

import android.app.Activity
import android.content.Context
import java.util.UUID

/** What the SDK reports when a challenge ends. */
enum class ActionCode { SUCCESS, FAILURE, ERROR, TIMEOUT, CANCEL, NOACTION }

/** The SDK's answer to a challenge. */
class ActionRequest(val actionCode: ActionCode) {
    val isSuccess: Boolean get() = actionCode == ActionCode.SUCCESS
}

/** The SDK's settings (environment, UI customisation); the stand-in needs none of them. */
class CheckoutConfig

/** Gets the outcome of a device data collection. */
interface DeviceDataListener {
    fun onResult(resultData: String?)
    fun onError(errorEvent: ActionRequest?, error: String?)
}

class ChallengeSdk private constructor() {

    /** Collects the device data at [collectionUrl]; [onSession] gets the session reference. */
    fun collectDeviceData(collectionUrl: String, onSession: (String) -> Unit) {
        onSession(UUID.randomUUID().toString())
    }

    /** Readies the SDK with [config]; the stand-in keeps no settings. */
    fun prepare(context: Context, config: CheckoutConfig) = Unit

    /** Collects the device data at [collectionUrl] and reports the session reference to [listener]. */
    fun start(collectionUrl: String, listener: DeviceDataListener) = collectDeviceData(collectionUrl) { listener.onResult(it) }

    fun continueChallenge(transactionId: String, payload: String, activity: Activity, onValidated: (Context?, ActionRequest, String?) -> Unit) {
        val passed = transactionId.isNotEmpty() && payload.isNotEmpty()
        onValidated(activity, ActionRequest(if (passed) ActionCode.SUCCESS else ActionCode.ERROR), if (passed) transactionId else null)
    }

    companion object {
        fun create(staging: Boolean): ChallengeSdk = ChallengeSdk()
    }
}
