/*
 * Configures the pinned client that ApiClientFactory builds. The common setup runs first, then
 * expectSuccess is turned on and HttpTimeout is installed with TimeoutConfigurator.
 */
package o

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout

public object HttpTimeoutInstaller : Function1<HttpClientConfig<*>, Unit> {
    override fun invoke(p1: HttpClientConfig<*>): Unit = install(p1)

    public fun install(config: HttpClientConfig<*>): Unit {
        Networking.Module.commonClientConfig().invoke(config)
        // With this set, Ktor's response validation throws on unsuccessful status codes instead of
        // returning the response.
        config.expectSuccess = true
        val temp: HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit = TimeoutConfigurator
        config.install(HttpTimeout.Plugin, temp)
    }
}
