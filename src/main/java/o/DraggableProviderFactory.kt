/*
 * Supplies a provider function rather than a Draggable: create returns a lambda that, each time it
 * runs, looks up seven dependencies by type alone and builds a fresh Draggable from them.
 */
package o

import o.readElement

object DraggableProviderFactory{
    fun create(
        stream: ElementInputStream,
        element: readElement): () -> Draggable {
        // The lookups sit inside the lambda, so none runs when create is called; every invocation
        // of the returned function resolves again and yields a separate Draggable, with its own
        // Anchor and Style because SchemaRegistrar registers both as Factory entries.
        return {
                    val onViewLongClickListener: Anchor = stream.`IPackageStatsObserver$Stub`(Anchor::class, null, null)
                    val minZoomGeofence: Style = stream.`IPackageStatsObserver$Stub`(Style::class, null, null)
                    val positionHolder: CameraPositionHolder = stream.`IPackageStatsObserver$Stub`(CameraPositionHolder::class, null, null)
                    val locationProvider: LocationProvider = stream.`IPackageStatsObserver$Stub`(LocationProvider::class, null, null)
                    val analyticsLogger: AnalyticsLogger = stream.`IPackageStatsObserver$Stub`(AnalyticsLogger::class, null, null)
                    val geofenceTransition: GeofenceTransition = stream.`IPackageStatsObserver$Stub`(GeofenceTransition::class, null, null)
                    val accountInfo: AccountInfo = stream.`IPackageStatsObserver$Stub`(AccountInfo::class, null, null)
                    Draggable(onViewLongClickListener, minZoomGeofence, positionHolder, locationProvider, analyticsLogger, geofenceTransition, accountInfo)
                }
    }

}
