/*
 * Builds one prefixed log tag once and hands it out through a static getter.
 */
package o

internal object BatteryTrackerLog {
  private val tag: String = LogTags.prefixed("BatteryChrgTracker")

  @JvmStatic
  fun tag(): String {
    return tag
  }
}
