/*
 * Handles the CVC payment step: it reports whether a list of steps includes CVC, then starts
 * PaymentSessionService with a launch request wrapping a CvcSessionRequest. Callers are expected
 * to check `canHandle` before calling `handle`.
 */
package app

import android.content.Intent

class CvcPaymentStepHandler(
    private val getOtp: PaymentSessionHost,
) : PaymentStepHandler {
    override fun canHandle(
        steps: List<CrashlyticsController>,
    ) = steps.contains(CrashlyticsController.CVC)

    override fun handle(
        step: PaymentMethodBuilder,
    ) {
        // Tracking runs before the null assertion below, so a missing session id is still recorded
        // before the call fails.
        PaymentStepTracker.trackStep(
            step.sessionId(),
            "cvc",
        )

        // `sessionId()` must be non-null here; otherwise `!!` throws a NullPointerException and no
        // service is started.
        val request =
            CvcSessionRequest(
                step.sessionId()!!,
                getOtp.name(),
            )

        val intent =
            Intent(
                getOtp.context(),
                PaymentSessionService::class.java,
            ).apply {
                putExtra(
                    "request",
                    SessionLaunchRequest.Builder()
                        .withSessionHolder(getOtp.sessionHolder())
                        .withSessionRequest(request)
                        .withType(CrashlyticsController.CVC)
                        .withOptions(LaunchOptions.defaults())
                        .build(),
                )
            }

        getOtp.context().startService(intent)
    }
}
