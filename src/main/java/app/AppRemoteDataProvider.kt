/*
 * Supplies app-scoped remote data by building a URL for each locale and version, fetching it
 * without user credentials, and storing it in a database tied to the app key. isMatch and
 * fetchRemoteData both get the URL from uriFor, so stored metadata counts as current only while
 * the built URL stays the same.
 */
package app

import android.content.Context
import java.util.Locale

class AppRemoteDataProvider(context: Context, preferenceStore: PreferenceStore2, config: RuntimeConfig, private val serializer: RemoteDataApiClient, private val analyticsLogger: RemoteDataUrlFactory) :
    RemoteDataProvider(RemoteDataSource.APP, RemoteDataDatabase(context, config.config().appKey, "ua_remotedata.db"), preferenceStore, true) {

    /**
     * Returns false when no URL can be built; otherwise the source must be APP and the URL strings
     * must match exactly, so a change of locale or version makes stored data stale.
     */
    override fun isMatch(metadata: RemoteDataInfo, locale: Locale, version: Int) =
        uriFor(locale, version)?.let {
            RemoteDataSource.APP == metadata.source() && it.toString() == metadata.url()
        } ?: false

    // The last-modified value is only reused when the stored data came from the same URL.
    override suspend fun fetchRemoteData(locale: Locale, version: Int, metadata: RemoteDataInfo?
    ) = uriFor(locale, version).let { uri ->
        serializer.fetch(uri, RequestAuth.AnonymousAuth, if (metadata?.url() == uri.toString()) metadata.lastModified() else null
        ) { RemoteDataInfo(uri.toString(), it, RemoteDataSource.APP) }
    }

    init {
        // Drops the legacy refresh metadata key and resets the provider state.
        if (preferenceStore.isSet(REMOTE_DATA_LAST_REFRESH_METADATA)) {
            preferenceStore.remove(REMOTE_DATA_LAST_REFRESH_METADATA)
            resetState()
        }
    }

    private fun uriFor(locale: Locale, version: Int) = analyticsLogger.buildUri(locale, version)

    companion object {
        private const val REMOTE_DATA_LAST_REFRESH_METADATA = "com.urbanairship.remotedata.LAST_REFRESH_METADATA"
    }
}
