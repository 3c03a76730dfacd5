/*
 * Exposes one shared log tag, built by LogTags.prefixed from "ConstraintTracker".
 */
package o

object ConstraintTrackerTag {
    val tag: String = LogTags.prefixed("ConstraintTracker")
}
