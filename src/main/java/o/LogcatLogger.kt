/*
 * Forwards Ktor client log lines to AppLogger with a fixed prefix.
 */
package o

import io.ktor.client.plugins.logging.Logger

internal class LogcatLogger : Logger {

    override fun log(message: String) {
        AppLogger.log { "StarbucksHttpClient: $message" }
    }
}
