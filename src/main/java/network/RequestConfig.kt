package network

import java.io.Serializable
import java.net.URL

/**
 * Holds the base URL, body, session type and link discovery settings of a request.
 */
class RequestConfig private constructor(
    val baseUrl: URL,
    val requestBody: RequestBody,
    val sessionType: SessionType,
    val discoverLinks: DiscoverLinks,
) : Serializable {

    /**
     * Every field starts null and stays nullable until build(), which throws NullPointerException
     * through !! for any field still unset. Setters return the same builder for chaining.
     */
    class Builder(
        private var baseUrl: URL? = null,
        private var requestBody: RequestBody? = null,
        private var sessionType: SessionType? = null,
        private var headers: DiscoverLinks? = null
    ) {
        /**
         * Sets the baseUrl that will be used for the request. See [baseUrl][RequestConfig.baseUrl]
         * for more information.
         */
        fun setBaseUrl(baseUrl: URL) =
            apply { this.baseUrl = baseUrl }

        /**
         * Sets the [requestBody][RequestConfig.requestBody] for the request.
         * See [requestBody][RequestConfig.requestBody] for more information.
         */
        fun requestBody(requestBody: RequestBody) =
            apply { this.requestBody = requestBody }

        /**
         * Sets the [sessionType][RequestConfig.sessionType] for the request. See [sessionType][RequestConfig.sessionType]
         * for more information.
         */
        fun sessionType(sessionType: SessionType) =
            apply { this.sessionType = sessionType }

        /**
         * Sets the [discoverLinks][RequestConfig.discoverLinks] for the request. See
         * [discoverLinks][RequestConfig.discoverLinks] for more information.
         */
        fun setHeaders(headers: DiscoverLinks) =
            apply { this.headers = headers }

        /**
         * Builds an instance of [RequestConfig]. See class documentation for more information.
         *
         * @throws NullPointerException if [baseUrl], [requestBody], [sessionType]
         * or [headers] is null.
         */
        fun build() = RequestConfig(
            baseUrl = baseUrl!!,
            requestBody = requestBody!!,
            sessionType = sessionType!!,
            discoverLinks = headers!!
        )

        /**
         * Two builders are equal when all four fields match, including both being unset. Keep this
         * in step with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false
            return baseUrl == other.baseUrl &&
                    requestBody == other.requestBody &&
                    sessionType == other.sessionType &&
                    headers == other.headers
        }

        override fun hashCode(): Int {
            // A null baseUrl hashes to 0 through Kotlin's nullable hashCode extension, matching
            // the ?: 0 used for the other fields.
            var result = baseUrl.hashCode()
            // Multiplying by 31 before each step makes the hash depend on field order, so swapping
            // two values usually changes it.
            result = 31 * result + (requestBody?.hashCode() ?: 0)
            result = 31 * result + (sessionType?.hashCode() ?: 0)
            result = 31 * result + (headers?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "asInterface(onGetStatsCompleted=$baseUrl, asInterface=$requestBody, " +
                    "IPackageStatsObserver=$sessionType, b006300630063c0063c=$headers)"
        }
    }
}
