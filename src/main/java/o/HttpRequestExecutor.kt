package o

import android.net.Uri
import com.urbanairship.UAirship
import com.urbanairship.http.RequestException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class HttpRequestExecutor : RequestExecutor {

    /**
     * Executes a request synchronously. This should never be called in the
     * main thread.
     *
     * @param url The URL to send the request to.
     * @param method The request method.
     * @param headers The request headers.
     * @param requestBody The request body.
     * @param followRedirects Set to `false` if the request should not follow redirects.
     * @param parser The response parser.
     * @return A response.
     */
    @Throws(RequestException::class, IOException::class)
    override fun <T> execute(
        url: Uri,
        method: String,
        headers: Map<String, String>,
        requestBody: HttpRequestBody?,
        followRedirects: Boolean,
        parser: ResponseParser<T>
    ): Response<T> {
        val resolvedUrl: URL
        try {
            resolvedUrl = URL(url.toString())
        } catch (e: MalformedURLException) {
            // A malformed URL is reported as RequestException, keeping the cause.
            throw RequestException("Failed to build URL", e)
        }

        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = ConnectionUtils.openConnection(UAirship.b006300630063c0063c(), resolvedUrl)!! as HttpURLConnection
            urlConnection.requestMethod = method
            urlConnection.doInput = true
            urlConnection.useCaches = false
            // 60000 ms, so 60 seconds each for connecting and for each read.
            urlConnection.connectTimeout = 60000
            urlConnection.readTimeout = 60000
            urlConnection.allowUserInteraction = false
            urlConnection.instanceFollowRedirects = followRedirects

            for ((key, value) in headers) {
                urlConnection.setRequestProperty(key, value)
            }

            if (requestBody != null) {
                urlConnection.doOutput = true
                // Set after the header loop, so this Content-Type replaces any given in headers.
                urlConnection.setRequestProperty("Content-Type", requestBody.contentType())
                if (requestBody.isGzipped()) {
                    // Set content encoding
                    urlConnection.setRequestProperty("Content-Encoding", "gzip")
                }

                // The body is fully written and the stream closed before the response is read.
                urlConnection.outputStream.use { out ->
                    StreamUtils.writeBody(out, requestBody.content(), requestBody.isGzipped())
                }
            }

            // HttpURLConnection throws IOException when reading the input stream of an error
            // status, so the body is then read from the error stream for the parser.
            val responseBody: String = try {
                StreamUtils.readFully(urlConnection.inputStream)
            } catch (e: IOException) {
                StreamUtils.readFully(urlConnection.errorStream)
            }

            val flattenHeaders = flattenHeaders(urlConnection.headerFields)
            val obj = parser.parse(urlConnection.responseCode, flattenHeaders, responseBody)
            return Response(urlConnection.responseCode, obj, responseBody, flattenHeaders)
        } finally {
            // Runs whether parsing succeeds or throws.
            urlConnection?.disconnect()
        }
    }

    /**
     * Flattens a map of header values to a flat map. Header lists with more than
     * one value are wrapped and converted to a string.
     *
     * @param values The HTTP response headers.
     * @return Flattened header values.
     */
    private fun flattenHeaders(values: Map<String, List<String>>): Map<String, String> {
        return values.mapValues { (_, value) ->
            var flattened = ""
            // An empty list maps to "", one value is kept as is, and several are wrapped and
            // turned into one string.
            if (!value.isEmpty()) {
                if (value.size > 1) {
                    flattened = ValueWrapper.wrap(value).toString()
                } else {
                    flattened = value.first()
                }
            }
            flattened
        }
    }
}
