package o

import android.content.Context
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumConfigurationDTO

/**
 * This class receive the application id and sets the sessions tracker accordingly:
 * if the session is enabled in the app settings then the [DefaultListener] will be set
 * to track the customers sessions.
 * If not the [NoOpListener] will be set instead to stop counting the customer session.
 */
class RumConfigurator : ConfigStore {

    override fun apply(config: RumConfigurationDTO) = configure(config)

    fun configure(config: RumConfigurationDTO) {
        // Configures only once; while RUM is already enabled, later calls return without changes.
        if (RumStatus.isEnabled()) return

        // Only an explicit true enables session counting; a missing session block or flag falls
        // back to the no-op listener.
        val tracker: TrackingListener = if (config.session?.viewTrackingEnabled == true) {
            DefaultListener(false)
        } else {
            NoOpListener()
        }

        // A missing sample rate becomes 0, so no sessions are sampled.
        RumFeature.enable(
            RumSettings.Builder(config.applicationId.orEmpty())
                .trackInteractions()
                .setTrackingEnabled(true)
                .setListener(tracker)
                .setSampleRate(config.session?.sampleRate?.toFloat() ?: 0F)
                .build()
        )

        // Replay defaults to 100 when unset, unlike the session rate, which defaults to 0.
        ReplayFeature.enable(
            ReplaySettings.Builder(
                config.sessionReplay?.sampleRate?.toFloat() ?: 100F
            ).build()
        )
    }

    /**
     * No op listener that does nothing. Used to disable counting the customer journey sessions.
     */
    internal class NoOpListener : TrackingListener {
        override fun onEvent(e: TrackingEvent, context: Context) = Unit
        override fun onAttach(context: Context?) = Unit
    }
}
