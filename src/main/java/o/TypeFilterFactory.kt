/*
 * Assembles the TypeFilter from CardRepository2 and the remote and local rewards sources, all
 * fetched from the stream without a qualifier. The remote source comes from ExceptionalFactory,
 * and the local one comes from TimeFactory, which uses the Realm.
 */
package o

class TypeFilterFactory : (ElementInputStream, readElement) -> Any {
    override fun invoke(stream: ElementInputStream, element: readElement): Any {
        val cardRepository: CardRepository2 =
            stream.`IPackageStatsObserver$Stub`(CardRepository2::class, null, null)
        val remoteDataSource: RewardsRemoteDataSource =
            stream.`IPackageStatsObserver$Stub`(RewardsRemoteDataSource::class, null, null)
        val localDataSource: RewardsLocalDataSource =
            stream.`IPackageStatsObserver$Stub`(RewardsLocalDataSource::class, null, null)
        return TypeFilter(cardRepository, remoteDataSource, localDataSource)
    }
}
