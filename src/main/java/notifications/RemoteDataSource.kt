package notifications

/** The remote source a CardDataManager is built with. */
interface RemoteDataSource
