/*
 * Applies only the shared Networking.Module client configuration to an HttpClientConfig;
 * ApiClientWithDefaults passes it to createDefaultClient.
 */
package o

import io.ktor.client.HttpClientConfig

public object ClientConfigurator : Function1<HttpClientConfig<*>, Unit> {
    override fun invoke(p1: HttpClientConfig<*>): Unit = configure(p1)

    public fun configure(config: HttpClientConfig<*>): Unit {
        Networking.Module.commonClientConfig().invoke(config)
    }
}
