/*
 * Builds each LevelIndex as a new PaginatedHistoryRepository wrapping the ApiClient fetched under
 * apiQualifier.
 */
package o

import o.readElement

object LevelIndexFactory{
    fun create(
        stream: ElementInputStream,
        element: readElement): LevelIndex {
        val streamOf_qualifier = Qualifiers.apiQualifier()
        val apiClient: ApiClient = stream.`IPackageStatsObserver$Stub`(ApiClient::class, streamOf_qualifier, null)
        return PaginatedHistoryRepository(apiClient)
    }

}
