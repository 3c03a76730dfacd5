package o

/** The handler [CameraFinishFactory] builds over the analytics logger and the map's preference holder. */
class CameraFinishHandler(
    val analyticsLogger: AnalyticsLogger,
    val mapModel: PreferenceHolder
)
