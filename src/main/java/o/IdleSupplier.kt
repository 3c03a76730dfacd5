/*
 * Supplies a CameraIdleListener built from four scope lookups that run each time the supplier is
 * invoked, not when it is created.
 */
package o

internal class IdleSupplier(private val stream: DependencyScope) : () -> CameraIdleListener {
    override fun invoke(): CameraIdleListener {
        return CameraIdleListener(
            stream.get(MyLocationClickListener::class, null, null),
            stream.get(CameraMoveCancelHandler::class, null, null),
            stream.get(CameraStateProvider::class, null, null),
            stream.get(GeofenceTransitionHandler::class, null, null)
        )
    }
}
