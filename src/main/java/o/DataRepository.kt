package o

/** The repository an [ObserveDataUseCase] observes. */
interface DataRepository
