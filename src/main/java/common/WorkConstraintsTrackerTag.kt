/*
 * Top-level log tag for the WorkConstraintsTracker component, built by LogTags.forComponent.
 */
package common

val TAG: String = LogTags.forComponent("WorkConstraintsTracker")
