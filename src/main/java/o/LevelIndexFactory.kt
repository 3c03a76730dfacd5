package o

import o.readElement

object LevelIndexFactory{
    fun create(
        stream: ElementInputStream,
        element: readElement): LevelIndex {
        // ApiClient must be registered under apiClientQualifier, or this lookup will not match it.
        val streamOf_qualifier = Qualifiers.apiClientQualifier()
        val apiClient: ApiClient = stream.`IPackageStatsObserver$Stub`(ApiClient::class, streamOf_qualifier, null)
        return PaginatedHistoryRepository(apiClient)
    }

}
