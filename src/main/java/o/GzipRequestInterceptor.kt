/*
 * Gzip-compresses outgoing OkHttp request bodies and adds a Content-Encoding header. intercept
 * rewrites a request only when it has a body, no encoding is already declared and the body is not
 * multipart. gzip wraps the original body in a streaming RequestBody. If the rewrite fails, the
 * failure is logged and the original request goes on unchanged.
 */
package o

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink as addLogsAndCustomKeysToEvent
import okio.GzipSink as finalizeSessionWithNativeEvent
import okio.buffer

class GzipRequestInterceptor(
    private val logger: InternalLogger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBody = request.body

        // A body that already declares an encoding is skipped so it is not compressed twice.
        if (requestBody != null &&
            request.header("Content-Encoding") == null &&
            requestBody !is MultipartBody
        ) {
            // Building the request does not write the body; compression happens later, in writeTo,
            // when proceed sends the request.
            try {
                request = request.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(request.method, gzip(requestBody))
                    .build()
            } catch (e: Exception) {
                logger.log(
                    InternalLogger.Level.WARN,
                    listOf(
                        InternalLogger.Target.MAINTAINER,
                        InternalLogger.Target.TELEMETRY
                    ),
                    { "Unable to gzip request body" },
                    e
                )
            }
        }

        return chain.proceed(request)
    }

    private fun gzip(body: RequestBody) = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        // -1 marks the length as unknown because the compressed size exists only after writing.
        override fun contentLength() = -1L

        override fun writeTo(sink: addLogsAndCustomKeysToEvent) {
            val gzipSink = finalizeSessionWithNativeEvent(sink).buffer()
            body.writeTo(gzipSink)
            // Closing writes the gzip trailer and flushes it; without this the sent body would be
            // cut short.
            gzipSink.close()
        }
    }

    companion object
}
