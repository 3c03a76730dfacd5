/*
 * Bridges OkHttp traffic and one process-wide APIGuard instance. Construction fetches that
 * instance if it is absent and initializes it with the application, a callback, a raw resource id
 * and the environment. Requests gain the headers APIGuard returns for their URL, and response
 * headers are handed back to it for parsing. Both steps catch and log exceptions, so they never
 * propagate to the caller.
 */
package com.jaldara.emea.data.api

import android.app.Application
import android.util.Log
import com.apiguard3.APIGuard
import java.security.cert.Certificate
import o.ResourceIds3
import okhttp3.Request
import okhttp3.Response

class ShapeHelper(application: Application) {

    companion object {
        private const val TAG = "ShapeHelper"
        private var sApiGuard: APIGuard? = null
    }

    init {
        if (sApiGuard == null) {
            sApiGuard = APIGuard.getSharedInstance()
        }
        // Runs for every new ShapeHelper, so the shared instance is initialized again each time
        // one is built.
        sApiGuard!!.initialize(application, object : APIGuard.Callback {

            override fun log(msg: String) {
                // APIGuard messages are not logged.
            }

            override fun checkCertificates(certs: List<Certificate>, host: String) {
                // No additional certificate checks are done here.
            }
        }, resolveCode(), getEnvironment())
    }

    private fun resolveCode(): Int {
        return ResourceIds3.Raw.apiGuardConfig
    }

    fun processResponseShape(response: Response) {
        try {
            val headers = HashMap<String, String?>()
            val responseHeaders = response.headers
            for (name in responseHeaders.names()) {
                // Headers.get returns the last value, so a repeated response header reaches
                // APIGuard with only its last value.
                headers[name] = responseHeaders.get(name)
            }
            sApiGuard?.parseResponseHeaders(headers)
        } catch (ex: Exception) {
            Log.d(TAG, "processResponseShape: ${ex.localizedMessage}")
        }
    }

    fun addShapeHeader(chain: Request, requestBuilder: Request.Builder) {
        try {
            val shape = sApiGuard?.getRequestHeaders(chain.url.toString(), null) ?: mapOf()
            for (key in shape.keys) {
                // addHeader appends rather than replaces, and a null value goes out as an empty
                // string.
                requestBuilder.addHeader(key, shape[key] ?: "")
            }
        } catch (ex: Exception) {
            Log.d(TAG, "addShapeHeader: ${ex.localizedMessage}")
        }
    }

    private fun getEnvironment(): String {
        return "prod"
    }
}
