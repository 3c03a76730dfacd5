package o

/** What [CurrentOpeningHoursFactory] builds over the shared [PriceLevel]. */
class CurrentOpeningHoursDefinition(val calculateManeuverUseCase: PriceLevel)
