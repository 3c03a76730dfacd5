/*
 * Configures a Ktor HttpClient by installing Logging, which passes every request and response
 * detail to HttpLogger, and ContentNegotiation with a JSON codec. invoke runs as the client
 * configuration block, and a new Json instance is built each time it runs.
 */
package o

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object ClientConfigInstaller : (HttpClientConfig<*>) -> Unit {

    private var index = 0
    private var position = 1

    init {
        position = (index + 37) % 128
    }

    override fun invoke(config: HttpClientConfig<*>) {
        index = (position + 119) % 128
        index = (position + 81) % 128
        config.apply {
            install(Logging) {
                logger = HttpLogger()
                // ALL also logs headers and bodies, so full payloads reach HttpLogger.
                level = LogLevel.ALL
            }
            install(ContentNegotiation) {
                configureContentNegotiation(this)
            }
        }
        position = (index + 45) % 128
        position = (index + 75) % 128
    }

    private fun configureContentNegotiation(config: ContentNegotiation.Config) {
        config.json(getJsonBuilder())
    }

    /**
     * These settings favour tolerance: unknown keys are skipped, invalid values for defaulted
     * properties fall back to their defaults, and NaN and Infinity are accepted.
     */
    private fun getJsonBuilder() = Json {
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        // Polymorphic values are written as a two-element array of type name and object rather
        // than with a discriminator field.
        useArrayPolymorphism = true
        coerceInputValues = true
        useAlternativeNames = false
    }
}
