package o

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

class GzipRequestInterceptor(
    private val logger: ConfigInstance.ConfigSerializationProxy
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBody = request.body

        // Only bodies without a Content-Encoding header that are not multipart get compressed.
        if (requestBody != null &&
            request.header("Content-Encoding") == null &&
            requestBody !is MultipartBody
        ) {
            // If compression fails, the warning is logged and the original uncompressed request is
            // sent.
            try {
                request = request.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(request.method, gzip(requestBody))
                    .build()
            } catch (e: Exception) {
                logger.log(
                    ConfigInstance.ConfigSerializationProxy.asInterface.WARN,
                    listOf(
                        ConfigInstance.ConfigSerializationProxy.onGetStatsCompleted.MAINTAINER,
                        ConfigInstance.ConfigSerializationProxy.onGetStatsCompleted.TELEMETRY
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

        // The compressed size is unknown until the body is written, so -1 makes OkHttp send it
        // chunked.
        override fun contentLength() = -1L

        override fun writeTo(sink: addLogsAndCustomKeysToEvent) {
            val gzipSink = sendReports.buffer(finalizeSessionWithNativeEvent(sink))
            body.writeTo(gzipSink)
            // Closing flushes the buffered bytes; without it the tail of the body is never
            // written.
            gzipSink.close()
        }
    }

    companion object
}
