package o

import common.OrderPricingViewModel as TimeInterval
import o.GeofencingApi

suspend fun geofenceStatus(interval: TimeInterval) {
    val tileCache = interval.tileCache
    val response = interval.isFeatureEnabled(GeofencingApi.MOP_SVC)
    // The cache updates only after checkGeofence returns; a throw leaves it unchanged.
    tileCache.sync(TileCache.SyncRequest(true, response))
}
