package o

import android.os.Build
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import o.zzja as DeviceInfo
import java.util.concurrent.TimeUnit

/**
 * The client is built once per LokaliseOtaClient. If the builder throws, the exception is only printed and
 * client stays uninitialized, so reading it later throws UninitializedPropertyAccessException.
 */
class LokaliseOtaClient {

    lateinit var client: OkHttpClient

    init {
        try {
            // These 2000 ms values are the first-attempt timeouts. RetryInterceptor adds 2000 ms
            // to each for every attempt after the first.
            client = OkHttpClient.Builder()
                .connectTimeout(2000L, TimeUnit.MILLISECONDS)
                .readTimeout(2000L, TimeUnit.MILLISECONDS)
                .writeTimeout(2000L, TimeUnit.MILLISECONDS)
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(RetryInterceptor())
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    inner class UserAgentInterceptor : Interceptor {

        /**
         * Built once per interceptor, so app version, build and language are captured when
         * LokaliseOtaClient is created. The X- headers below are read again on every request.
         */
        private val userAgent = "Lokalise SDK; 205; " +
                "Android; ${DeviceInfo.appVersion()}; ${DeviceInfo.appBuild()}; " +
                "${DeviceInfo.language()}; ${Build.MODEL} (${Build.DEVICE}); " +
                "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT});"

        // Only requests to paths ending in "android/" get the SDK headers and user agent
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The trailing slash is required. A path ending in "android" without the slash gets
            // none of these headers.
            if (request.url.encodedPath.endsWith("android/")) {
                // add() appends, so a header the request already carries is sent twice.
                val headers = request.headers.newBuilder()
                headers.run {
                    add("X-Lokalise-Api-Key", DeviceInfo.apiKey())
                    add("X-Lokalise-Project-Id", DeviceInfo.projectId())
                    add("X-Lokalise-Prerelease", if (DeviceInfo.isPrerelease()) "1" else "0")
                    add("X-Lokalise-Current-Bundle", DeviceInfo.currentBundle().toString())
                    add("X-Lokalise-Language", DeviceInfo.language())
                    add("X-Lokalise-Region", DeviceInfo.region())
                    add("X-Lokalise-App-Language", DeviceInfo.appLanguage())
                    add("X-Lokalise-Device-Language", DeviceInfo.deviceLanguage())
                    add("X-Lokalise-SDK-Build", DeviceInfo.sdkBuild())
                    add("X-Lokalise-App-Build", DeviceInfo.appBuild())
                    add("X-Lokalise-UID", DeviceInfo.uid())
                    // addUnsafeNonAscii is used because the device model or language may hold
                    // non-ASCII characters, which add() rejects with IllegalArgumentException.
                    addUnsafeNonAscii("User-Agent", userAgent)
                }
                val newHeaders = headers.build()
                val newRequest = request.newBuilder().headers(newHeaders).build()
                return chain.proceed(newRequest)
            } else {
                return chain.proceed(request)
            }
        }

    }

    // Reads the attempt number from the INTERNAL_ATTEMPTS header, strips that header
    // and widens all timeouts by 2000 ms for every attempt after the first
    inner class RetryInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Every request through this client must carry INTERNAL_ATTEMPTS as an integer. A
            // missing header throws NullPointerException, and a non-numeric one throws
            // NumberFormatException.
            val attempt = request.header("INTERNAL_ATTEMPTS")!!.toInt()
            // The header is only for this interceptor and is removed before the request leaves the
            // client.
            val newRequest = request.newBuilder()
                .removeHeader("INTERNAL_ATTEMPTS")
                .build()
            return chain.withConnectTimeout(calculateTimeout(chain.connectTimeoutMillis(), attempt), TimeUnit.MILLISECONDS)
                .withReadTimeout(calculateTimeout(chain.readTimeoutMillis(), attempt), TimeUnit.MILLISECONDS)
                .withWriteTimeout(calculateTimeout(chain.writeTimeoutMillis(), attempt), TimeUnit.MILLISECONDS)
                .proceed(newRequest)
        }

        private fun calculateTimeout(timeout: Int, attempt: Int): Int {
            // With a 2000 ms base, attempt 1 gives 2000 and attempt 3 gives 2000 + 2 * 2000 =
            // 6000. Attempts must start at 1.
            return timeout + (attempt - 1) * 2000
        }
    }

}
