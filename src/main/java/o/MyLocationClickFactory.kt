/*
 * Resolves a PreferenceHolder from the given DependencyScope and hands it to a new
 * MyLocationClickHolder, which is returned as Any for use as a factory lambda.
 */
package o

class MyLocationClickFactory :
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
        return MyLocationClickHolder(
                mapModel = mapModel
        )
    }
}
