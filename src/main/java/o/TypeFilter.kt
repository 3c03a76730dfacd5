package o

/** The rewards repository over the card repository and the rewards remote and local data (TypeFilterFactory builds one). */
class TypeFilter(
    private val cardRepository: CardRepository2,
    private val remoteDataSource: RewardsRemoteDataSource,
    private val localDataSource: RewardsLocalDataSource
) : RewardsRepository
