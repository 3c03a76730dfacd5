/*
 * Builds a CameraFinishHandler from a PreferenceHolder and an AnalyticsLogger, both looked up in
 * the supplied DependencyScope, so that a dependency module can call it as a factory lambda.
 */
package o

class CameraFinishFactory :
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
        // This is the second lookup, and like the first it passes null for both trailing
        // arguments.
        val analyticsLogger = viewModel.resolve<AnalyticsLogger>(
                AnalyticsLogger::class,
                null,
                null
        )
        return CameraFinishHandler(
                analyticsLogger = analyticsLogger,
                mapModel = mapModel
        )
    }
}
