/*
 * Turns a session request into a JSON string holding its cvc label and identity; only
 * CvcSessionRequest is accepted, and any other type throws IllegalArgumentException.
 */
package app

import java.io.Serializable

import org.json.JSONObject

class SessionRequestSerializer : RequestEncoder {
    override fun encode(value: Serializable?): String {
        return serializeRequest(value as SessionRequest)
    }

    fun serializeRequest(request: SessionRequest): String {
        if (request !is CvcSessionRequest) {
            throw IllegalArgumentException("could not serialize session request")
        }
        return JSONObject().apply {
            put("cvc", request.label)
            put("identity", request.identity)
        }.toString()
    }
}
