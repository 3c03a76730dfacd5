/*
 * Sets the connect, request and socket timeouts of HttpTimeout to one shared value when
 * HttpTimeoutInstaller installs the plugin.
 */
package o

import io.ktor.client.plugins.HttpTimeout

public object TimeoutConfigurator : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {
    override fun invoke(p1: HttpTimeout.HttpTimeoutCapabilityConfiguration): Unit = configure(p1)

    public fun configure(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration): Unit {
        // One minute for connecting, the whole request and socket inactivity
        val temp: Long = 60000L
        // These limits work independently, so a steady but slow download still fails once the
        // whole request passes 60000 ms.
        configuration.connectTimeoutMillis = temp
        configuration.requestTimeoutMillis = temp
        configuration.socketTimeoutMillis = temp
    }
}
