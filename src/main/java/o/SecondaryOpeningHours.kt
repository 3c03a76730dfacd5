package o

/**
 * Built once by SecondaryOpeningHoursFactory from the ServesVegetarianFood and ServesDinner
 * factory entries; keeps them.
 */
class SecondaryOpeningHours(
    val suggestionHistoryUseCase: ServesVegetarianFood,
    val headerDataHandler: ServesDinner,
)
