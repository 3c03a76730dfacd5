// Stand-in for the Lokalise SDK (obfuscated inside the app as o.zziz; not served by any registry):
// the callback of a translation update.
package o

interface zziz {
    /** onUpdated(oldBundleId, newBundleId) */
    fun `IPackageStatsObserver$Stub`(p0: Long, p1: Long)

    /** onUpdateNotNeeded() */
    fun `IPackageStatsObserver$Stub`()

    /** onUpdateFailed(error) */
    fun asInterface(p0: zzjf)
}
