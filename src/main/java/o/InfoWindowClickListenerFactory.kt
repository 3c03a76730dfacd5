/*
 * Creates an InfoWindowClickListener from a MinZoomPreference and a MyLocationClickListener
 * resolved in the scope, ignoring the parameters.
 */
package o

class InfoWindowClickListenerFactory : (DependencyScope, DependencyParameters) -> Any {

    override fun invoke(container: DependencyScope, element: DependencyParameters): Any {
        return InfoWindowClickListener(
            container.get(MinZoomPreference::class, null, null),
            container.get(MyLocationClickListener::class, null, null)
        )
    }

}
