/*
 * Creates a MapLoadedCallback from the scope's MinZoomPreference, typed as Any, with the
 * parameters unused.
 */
package o

class MapLoadedCallbackFactory : (DependencyScope, DependencyParameters) -> Any {

    override fun invoke(container: DependencyScope, element: DependencyParameters): Any {
        return MapLoadedCallback(
            container.get(MinZoomPreference::class, null, null)
        )
    }

}
