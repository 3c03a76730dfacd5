/*
 * Implements RemoteService so that initialize forwards to requestUrl, whose result comes only from
 * UrlProvider.provideUrl(null); the Params value is not read.
 */
package o

class RemoteServiceImpl internal constructor() : RemoteService {
    override suspend fun initialize(value: RemoteService.Params): String? {
        return requestUrl(value)
    }

    // Delegates to the interface's default implementation.
    override fun release() {
        super.release()
    }

    suspend fun requestUrl(stub: RemoteService.Params): String? {
        return UrlProvider.provideUrl(null)
    }
}
