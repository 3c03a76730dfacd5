/*
 * Builds a CameraMoveCanceledListener from nine dependencies taken from a DependencyScope, doing
 * the lookups only when the supplier is invoked.
 */
package o

internal class CameraMoveCanceledListenerSupplier(private val stream: DependencyScope) : () -> CameraMoveCanceledListener {
    override fun invoke(): CameraMoveCanceledListener {
        // Every call resolves all nine types again, so the scope must be able to supply each of
        // them by then, and the argument order must match the listener's constructor.
        return CameraMoveCanceledListener(
            stream.get(MyLocationClickListener::class, null, null),
            stream.get(InfoWindowLongClickListener::class, null, null),
            stream.get(AnimationStopper::class, null, null),
            stream.get(InfoWindowContentAdapter::class, null, null),
            stream.get(MapSettings::class, null, null),
            stream.get(MyLocationButtonClickListener::class, null, null),
            stream.get(MapStateStore::class, null, null),
            stream.get(CameraStateProvider::class, null, null),
            stream.get(GeofenceTransitionHandler::class, null, null)
        )
    }
}
