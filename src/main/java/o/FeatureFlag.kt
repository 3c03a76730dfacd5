package o

/** Global on/off switch. */
object FeatureFlag {
    /**
     * Starts disabled; one assignment changes it for every caller process-wide.
     */
    var isEnabled = false
}
