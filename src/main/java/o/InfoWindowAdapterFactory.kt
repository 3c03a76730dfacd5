/*
 * Resolves a PreferenceHolder from the given DependencyScope and wraps it in a
 * MapInfoWindowAdapter, which is returned as Any for use as a factory lambda.
 */
package o

class InfoWindowAdapterFactory :
        Function2<DependencyScope, ParametersHolder, Any> {
    override fun invoke(
            viewModel: DependencyScope,
            element: ParametersHolder
    ): Any {
        val mapModel = viewModel.resolve<PreferenceHolder>(
                PreferenceHolder::class,
                null,
                null
        )
        return MapInfoWindowAdapter(
                mapModel = mapModel
        )
    }

}
