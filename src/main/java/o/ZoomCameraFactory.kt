/*
 * Resolves an ApiClient under the qualifier that AppScope.getVersion6_1() returns and wraps it in
 * a ZoomUpdate whose declared type is ZoomCamera.
 */
package o

internal class ZoomCameraFactory :
        Function2<DependencyScope, ParametersHolder, ZoomCamera> {
    override fun invoke(
            viewModel: DependencyScope,
            params: ParametersHolder
    ): ZoomCamera {
        val apiClient = viewModel.resolve<ApiClient>(
                ApiClient::class,
                AppScope.getVersion6_1(),
                null
        )
        return ZoomUpdate(apiClient = apiClient)
    }

}
