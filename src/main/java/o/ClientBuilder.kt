/*
 * Builds Ktor HttpClient instances on the OkHttp engine. createClient runs the caller's config
 * block, then adds certificate pinning and network hooks pulled from a dependency scope: an
 * optional interceptor, an event listener factory and two further interceptors, each found through
 * the same choice of scope. createDefaultClient does no pinning or lookups; it installs a
 * request-signing interceptor, turns on connection retries and sets no connect timeout. The
 * companion's signRequest does the signing by replacing each request's path and query with the
 * signer's output.
 */
package o

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import android.util.Log
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class ClientBuilder : SessionProvider {

    val platform = "Android"

    private fun OkHttpConfig.pinCertificates(pins: Set<PinRule>) {
        // With no pins, preconfigured stays unset and the engine builds its own default client.
        if (pins.isEmpty()) {
            Log.d("ClientBuilder", "No certificate pins to be added")
            return
        }
        val certificatePinner = CertificatePinner.Builder().apply {
            pins.forEach {
                // Each rule becomes one pinner entry: its hostname plus all of its pins spread
                // into the vararg.
                add(it.hostname(), *it.pins().toTypedArray())
            }
        }.build()
        // This preconfigured client carries only the pinner; the config block and interceptors
        // added below are applied to the engine's client as well.
        preconfigured = OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .build()
    }

    /**
     * Create a [HttpClient] with a [HttpClientConfig] block.
     */
    fun createClient(
        pins: Set<PinRule>,
        block: HttpClientConfig<*>.() -> Unit
    ): HttpClient = HttpClient(OkHttp) {

        // The caller's block runs first, so the engine settings made below come after anything it
        // set.
        block()

        engine {

            pinCertificates(pins)

            config {
                // Dependencies come from the component's own scope when it has one, otherwise from the root scope.
                val providerQualifier = AppScope.rumQualifier()
                val providerSession: SessionProvider = this@ClientBuilder
                val providerScope = if (providerSession is ScopedSessionProvider) {
                    providerSession.scope()
                } else {
                    providerSession.currentSession().registry().rootScope()
                }
                // The provider's result is nullable; when it is null, this lookup adds no
                // interceptor.
                val interceptor = (providerScope.get(InterceptorProvider::class, providerQualifier, null) as InterceptorProvider<Interceptor>).interceptor()
                if (interceptor != null) {
                    addInterceptor(interceptor)
                }
                val listenerQualifier = AppScope.eventListenerQualifier()
                val listenerSession: SessionProvider = this@ClientBuilder
                val listenerScope = if (listenerSession is ScopedSessionProvider) {
                    listenerSession.scope()
                } else {
                    listenerSession.currentSession().registry().rootScope()
                }
                // The lookups differ only in type and qualifier, and the cast throws if the scope
                // returns null or an object of another type.
                val eventListenerFactory = listenerScope.get(EventListener.Factory::class, listenerQualifier, null) as EventListener.Factory
                eventListenerFactory(eventListenerFactory)
            }

            val interceptorQualifier = AppScope.chainInterceptorQualifier()
            val interceptorSession: SessionProvider = this@ClientBuilder
            val interceptorScope = if (interceptorSession is ScopedSessionProvider) {
                interceptorSession.scope()
            } else {
                interceptorSession.currentSession().registry().rootScope()
            }
            addInterceptor(interceptorScope.get(Interceptor::class, interceptorQualifier, null) as Interceptor)

            val additionalQualifier = AppScope.shapeQualifier()
            val additionalSession: SessionProvider = this@ClientBuilder
            val additionalScope = if (additionalSession is ScopedSessionProvider) {
                additionalSession.scope()
            } else {
                additionalSession.currentSession().registry().rootScope()
            }
            addInterceptor(additionalScope.get(Interceptor::class, additionalQualifier, null) as Interceptor)
        }
    }

    /**
     * Create default client with the given config in [block].
     */
    fun createDefaultClient(block: HttpClientConfig<*>.() -> Unit): HttpClient =
        HttpClient(OkHttp) {
            block()
            engine {
                // Rewrites each request to the signed path and query returned by the signer.
                addInterceptor(RequestInterceptor())

                config {
                    retryOnConnectionFailure(true)
                    // In OkHttp a zero timeout means connection attempts never time out.
                    connectTimeout(0, TimeUnit.SECONDS)
                }
            }
        }

    /**
     * Returns a new random UUID string.
     */
    fun generateRandomID(): String = UUID.randomUUID().toString()

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    fun createLocationRequest(): AppCenterErrorReporter {
        return AppCenterErrorReporter()
    }

    fun newTransitionTypes(): TransitionTypes {
        return TransitionTypes()
    }

    companion object {
        /** The default client's interceptor (RequestInterceptor): sends the request to its signed URL. */
        @JvmStatic
        fun signRequest(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            val urlPath = request.url.encodedPath
            // A URL with no query is passed to the signer as an empty string rather than as null.
            val encodedQuery = request.url.encodedQuery ?: ""
            val signedUrl = UrlSigner.signUrl(urlPath, encodedQuery)

            // Only the original scheme and host are kept. Everything after the host comes from the
            // signer's string as returned, so that string must start with a slash to form a valid
            // URL.
            return chain.proceed(
                requestBuilder.url("${request.url.scheme}://${request.url.host}$signedUrl").build()
            )
        }
    }
}
