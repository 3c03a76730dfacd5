/*
 * Gives clients configured by PluginInstaller a limit of 60000 ms (one minute) for connecting, for
 * the whole request and for socket inactivity.
 */
package o

import io.ktor.client.plugins.HttpTimeout

object TimeoutConfigurer : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configure(configuration)
    }

    fun configure(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // The values are Long milliseconds; changing one here leaves RetryTimeoutConfigurer
        // unaffected.
        configuration.connectTimeoutMillis = 60000L
        configuration.requestTimeoutMillis = 60000L
        configuration.socketTimeoutMillis = 60000L
    }
}
