/*
 * Supplies ServesVegetarianFood as a ServesLunch wrapping the ApiClient registered under
 * apiClientQualifier; each lookup makes a new ServesLunch.
 */
package o

internal object ServesVegetarianFactory : (DependencyScope, DefinitionParameters) -> ServesVegetarianFood {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): ServesVegetarianFood {
    val calculateSpeedAndAdjustCameraUseCase: ApiClient =
        stream.get(ApiClient::class, AppScope.apiClientQualifier, null)
    return ServesLunch(calculateSpeedAndAdjustCameraUseCase =
        calculateSpeedAndAdjustCameraUseCase)
  }
}
