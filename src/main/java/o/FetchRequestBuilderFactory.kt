package o

class FetchRequestBuilderFactory : (ElementInputStream, readElement) -> Any {
    /**
     * Typed Any. It is registered as FetchPhotoRequest.Builder and also bound to LocationProvider.
     */
    override fun invoke(stream: ElementInputStream, element: readElement): Any {
        val repository: RewardsRepository =
            stream.`IPackageStatsObserver$Stub`(RewardsRepository::class, null, null)
        return FetchPhotoRequest.Builder(repository)
    }
}
