/*
 * Resolves the unqualified PriceLevel from the given scope and wraps it in a new
 * CurrentOpeningHoursDefinition each time this definition is requested.
 */
package o

internal class CurrentOpeningHoursFactory :
    (DependencyScope, DefinitionParameters) -> CurrentOpeningHoursDefinition {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): CurrentOpeningHoursDefinition {
    val calculateManeuverUseCase: PriceLevel = stream.get(PriceLevel::class, null, null)
    return CurrentOpeningHoursDefinition(calculateManeuverUseCase = calculateManeuverUseCase)
  }
}
