/*
 * Resolves a PreferenceHolder from the given DependencyScope and hands it to a new
 * StopAnimationHandler, which is returned as Any for use as a factory lambda.
 */
package o

class StopAnimationFactory :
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
        return StopAnimationHandler(
                mapModel = mapModel
        )
    }
}
