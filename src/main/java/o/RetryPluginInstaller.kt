/*
 * Applies the shared client defaults, then turns on success checking and installs HttpTimeout with
 * RetryTimeoutConfigurer.
 */
package o

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout

object RetryPluginInstaller : Function1<HttpClientConfig<*>, Unit> {
    override fun invoke(config: HttpClientConfig<*>) {
        install(config)
    }

    fun install(config: HttpClientConfig<*>) {
        HttpClientDefaults.clientConfigurer().invoke(config)
        // Assigned after the defaults run, so it overrides them.
        config.expectSuccess = true
        config.install(HttpTimeout.Plugin, RetryTimeoutConfigurer)
    }
}
