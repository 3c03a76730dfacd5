package o

/** The token provider of the settings for calls that send no token: it has none to give. */
class RemoteServiceStub : RemoteService {
    override suspend fun requestToken(scope: TokenProvider.Request): String? = null
}
