/*
 * Adds a JSON Accept header and the ShapeHelper headers to every outgoing request and sends it. It
 * then lets ShapeHelper read the response headers before returning the response unchanged.
 */
package com.jaldara.emea.data.api.interceptor

import com.jaldara.emea.data.api.ShapeHelper
import okhttp3.Interceptor
import okhttp3.Response

class ShapeInterceptor(private val shapeHelper: ShapeHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realRequest = chain.request()
        val requestBuilder = realRequest.newBuilder()
        requestBuilder.header("Accept", "application/json")
        requestBuilder.let {
            shapeHelper.addShapeHeader(chain.request(), it)
        }
        requestBuilder.method(realRequest.method, realRequest.body)
        val response = chain.proceed(requestBuilder.build())
        // Only headers are read here, so the response body is still unconsumed for the caller.
        shapeHelper.processResponseShape(response)
        return response
    }
}
