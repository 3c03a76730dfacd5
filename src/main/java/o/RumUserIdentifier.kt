package o

import android.content.Context
import common.AppLog
import io.opentracing.util.GlobalTracer

/**
 * DataDog User identifier
 * This class initializes DataDog with the user's configuration, enables logs and traces
 * and stores the DataDog user id supplier in the [ConnectivityStateSubscriber]
 */
class RumUserIdentifier(
    private val context: Context,
    private val subscriber: ConnectivityStateSubscriber,
    private val holder: AppFeatureFlags
) : TraceRepository {

    override fun apply(config: RumConfigHolder) = identify(config)

    fun identify(config: RumConfigHolder) {
        // Runs once; after the reporter is initialized, later calls skip setup and leave the
        // stored user id untouched.
        if (RumReporter.isInitialized()) return

        // A missing id or version becomes an empty string rather than failing.
        val id = config.config.clientToken.orEmpty()
        val version = config.config.environment.orEmpty()

        val configuration: SdkConfiguration = SdkConfiguration.Builder(id, version, holder.variant())
            .setReportingEnabled(true)
            .useDataCenter(DataCenter.US1)
            .build()

        // Consent is always granted here, and the reporter is initialized before logs, traces and
        // the user are set up.
        RumReporter.initialize(context, configuration, ConsentState.GRANTED)

        LogFeature.enable(LogSettings.Builder().build())
        TraceFeature.enable(TraceSettings.Builder().build())
        GlobalTracer.registerIfAbsent(AppTracer.Builder().build() as BaseTracer)
        AppLog.log("DataDog userId " + config.name)

        // store the DataDog user id supplier in the subscriber
        subscriber.apply(Pair("DDUserId") { config.name })

        // register the user id with the reporter
        RumReporter.setUser(config.name)
    }
}
