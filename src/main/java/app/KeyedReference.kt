/*
 * Bundles a Java Reference with a string key, an extras map and a cached flag, compared by
 * data-class equality over all four.
 */
package app

import java.lang.ref.Reference

internal data class KeyedReference(
  val reference: Reference<Any>,
  val key: String,
  val extras: Map<String, Any>,
  val isCached: Boolean
) {
  override fun toString(): String =
    "setWillNotDraw(IPackageStatsObserver=" + reference + ", onGetStatsCompleted=" + key +
      ", IPackageStatsObserver\$Stub=" + extras + ", b006300630063c0063c=" + isCached + ")"
}
