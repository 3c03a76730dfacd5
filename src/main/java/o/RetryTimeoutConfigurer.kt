/*
 * Sets every HttpTimeout limit to 60000 ms (60 s), the same values TimeoutConfigurer uses.
 */
package o

import io.ktor.client.plugins.HttpTimeout

object RetryTimeoutConfigurer : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configure(configuration)
    }

    fun configure(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.connectTimeoutMillis = 60000L
        // The request timeout bounds the whole call, and the socket timeout bounds the idle gap
        // between data packets.
        configuration.requestTimeoutMillis = 60000L
        configuration.socketTimeoutMillis = 60000L
    }
}
