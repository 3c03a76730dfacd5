/*
 * Assembles SecondaryOpeningHours from a ServesVegetarianFood and a ServesDinner.
 * StoreFeaturesConfigurer registers the result as a singleton, so these two factory lookups happen
 * when that singleton is created, not on every use.
 */
package o

internal class SecondaryOpeningHoursFactory :
    (DependencyScope, DefinitionParameters) -> SecondaryOpeningHours {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): SecondaryOpeningHours {
    val suggestionHistoryUseCase: ServesVegetarianFood =
        stream.get(ServesVegetarianFood::class, null, null)
    val headerDataHandler: ServesDinner = stream.get(ServesDinner::class, null, null)
    return SecondaryOpeningHours(
        suggestionHistoryUseCase = suggestionHistoryUseCase,
        headerDataHandler = headerDataHandler,
    )
  }
}
