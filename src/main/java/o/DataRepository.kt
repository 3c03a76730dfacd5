package o

/** The repository an [ObserveDataUseCase] observes. */
interface DataRepository {
    /** Reloads what the repository holds (run by [TransactionInfo]). */
    suspend fun refresh()
}
