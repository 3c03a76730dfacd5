/*
 * Forwards each request down the OkHttp chain. The Builder's with-methods return the same builder
 * without recording their arguments, so build() always creates the interceptor from the context
 * alone.
 */
package o

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that passes every request on unchanged.
 */
class ChainInterceptor(
    context: Context,
    first: Any? = null,
    second: Any? = null,
    third: Any? = null,
    fourth: Any? = null
) : Interceptor {

    class Builder(
        private val context: Context
    ) {
        fun withFlag(version: Boolean) = this

        fun withSettings(settings: InterceptorSettings) = this
        fun withValues(iterable: Iterable<String>) = this

        fun withTimeout(timeout: Long): Builder {
            return this
        }

        fun build() = ChainInterceptor(
            context = context
        )
    }

    /**
     * Returns the downstream response as received, without inspecting or retrying it.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
