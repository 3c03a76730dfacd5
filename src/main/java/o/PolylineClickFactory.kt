/*
 * Builds a PolylineClickHandler from two lookups in the DependencyScope: a PreferenceHolder, and a
 * MyLocationClickHolder that is passed in as onMapItemClicked.
 */
package o

class PolylineClickFactory :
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
        // The two lookups are independent of each other, and named constructor arguments bind each
        // value to the right parameter whatever the order.
        val onMapItemClicked = viewModel.resolve<MyLocationClickHolder>(
                MyLocationClickHolder::class,
                null,
                null
        )
        return PolylineClickHandler(
                onMapItemClicked = onMapItemClicked,
                mapModel = mapModel
        )
    }
}
