/*
 * Creates a MarkerDragListener from the scope's MinZoomPreference and returns it as Any, so
 * callers must cast it.
 */
package o

class MarkerDragListenerFactory : (DependencyScope, DependencyParameters) -> Any {

    override fun invoke(container: DependencyScope, element: DependencyParameters): Any {
        return MarkerDragListener(
            container.get(MinZoomPreference::class, null, null)
        )
    }

}
