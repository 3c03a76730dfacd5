package notifications

import o.CardRepository2
import o.LocalDataSource

/** The card data that ListenerFactory builds from the scope: the card repository, the local and the remote source. */
class CardDataManager(
    private val repository: CardRepository2,
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource
)
