/*
 * Builds an ApiClient as ClientFactory does, but resolves ApiContext under the defaultScope
 * qualifier and configures the HTTP client through RetryPluginInstaller; the certificate pins and
 * the transitionScope ApiSession are resolved the same way.
 */
package o

object RetryClientFactory : Function2<DependencyScope, DefinitionParameters, ApiClient> {
    override fun invoke(stream: DependencyScope, element: DefinitionParameters): ApiClient {
        return create(stream, element)
    }

    fun create(stream: DependencyScope, element: DefinitionParameters): ApiClient {
        val providerElement: ApiContext = stream.resolve(ApiContext::class, AppScope.defaultScope(), null)
        val clientSettings: ClientSettings = stream.resolve(ClientSettings::class, null, null)
        val client = ClientBuilder().createClient(clientSettings.certificatePins, RetryPluginInstaller)
        val session: ApiSession = stream.resolve(ApiSession::class, AppScope.transitionScope(), null)
        // The DefinitionParameters argument is not read.
        return ApiClient(providerElement, client, session)
    }
}
