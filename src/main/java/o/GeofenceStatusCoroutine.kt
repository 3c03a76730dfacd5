package o

import o.GeofencingApi

suspend fun geofenceStatus(interval: TimeInterval) {
    val tileCache = interval.tileCache
    val response = interval.checkGeofence(GeofencingApi.MOP_SVC)
    // The cache updates only after checkGeofence returns; a throw leaves it unchanged.
    tileCache.updateState(TileCache.State(true, response))
}
