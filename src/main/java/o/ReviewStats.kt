package o

/**
 * The message that ReviewStatsSource hands its subscriber with each in-app review result: the
 * result's own text, built only when the subscriber reads it.
 */
class ReviewStats(private val result: ActivityRecognitionResult) : () -> String {
    override fun invoke(): String = result.toString()
}
