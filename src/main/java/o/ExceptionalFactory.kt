/*
 * Builds the remote data source as a RewardStatusRepository around the ApiClient that the stream
 * returns for Qualifiers.errorQualifier.
 */
package o

internal object ExceptionalFactory : (ElementInputStream, readElement) -> RewardsRemoteDataSource {
    override fun invoke(stream: ElementInputStream, element: readElement): RewardsRemoteDataSource {
        val errorQualifier = Qualifiers.errorQualifier
        val apiClient: ApiClient = stream.`IPackageStatsObserver$Stub`(ApiClient::class, errorQualifier, null)
        return RewardStatusRepository(apiClient)
    }
}
