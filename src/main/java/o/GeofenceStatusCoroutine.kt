/*
 * Syncs the tile cache, passing whether the MOP_SVC market feature is enabled.
 */
package o

import common.OrderPricingViewModel as TimeInterval
import o.MarketFeature

suspend fun geofenceStatus(interval: TimeInterval) {
    val tileCache = interval.tileCache
    val response = interval.isFeatureEnabled(MarketFeature.MOP_SVC)
    tileCache.sync(TileCache.SyncRequest(true, response))
}
