/*
 * Builds a PoiClickHandler from two lookups in the DependencyScope: a PreferenceHolder, and a
 * MyLocationClickHolder that is passed in as onMapItemClicked.
 */
package o

class PoiClickFactory :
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
        // The two lookups are independent of each other, and the constructor takes its arguments
        // by name, so their order here does not affect the result.
        val onMapItemClicked = viewModel.resolve<MyLocationClickHolder>(
                MyLocationClickHolder::class,
                null,
                null
        )
        return PoiClickHandler(
                onMapItemClicked = onMapItemClicked,
                mapModel = mapModel
        )
    }
}
