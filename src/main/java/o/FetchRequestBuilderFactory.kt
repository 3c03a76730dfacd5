package o

// The rewards status store under the name this factory resolves it by.
import o.RewardsLocalDataSource as RewardsRepository

class FetchRequestBuilderFactory : (ElementInputStream, readElement) -> Any {
    /**
     * Typed Any. It is registered as the status source (RewardsStatusSource) and also bound to LocationProvider.
     */
    override fun invoke(stream: ElementInputStream, element: readElement): Any {
        val repository: RewardsRepository =
            stream.`IPackageStatsObserver$Stub`(RewardsRepository::class, null, null)
        return RewardsStatusSource(repository)
    }
}
