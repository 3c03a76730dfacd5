/*
 * Builds an ApiClient from a DependencyScope: it resolves an ApiContext, ClientSettings and
 * ApiSession, and creates the HTTP client from the settings' certificate pins, with
 * PluginInstaller applying its configuration.
 */
package o

object ClientFactory : Function2<DependencyScope, DefinitionParameters, ApiClient> {
    override fun invoke(stream: DependencyScope, element: DefinitionParameters): ApiClient {
        return create(stream, element)
    }

    fun create(stream: DependencyScope, element: DefinitionParameters): ApiClient {
        // The ApiContext uses the recognitionScope qualifier, where RetryClientFactory uses
        // defaultScope.
        val providerElement: ApiContext = stream.resolve(ApiContext::class, AppScope.recognitionScope(), null)
        val clientSettings: ClientSettings = stream.resolve(ClientSettings::class, null, null)
        val client = ClientBuilder().createClient(clientSettings.certificatePins, PluginInstaller)
        val session: ApiSession = stream.resolve(ApiSession::class, AppScope.transitionScope(), null)
        // The DefinitionParameters argument is not read.
        return ApiClient(providerElement, client, session)
    }
}
