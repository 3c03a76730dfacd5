package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.CertificatePinner
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.BackendServer

/** One HTTPS round trip to the backend stand-in, pinned to its key: account, password grant, v1/me. */
class BackendServerTest {

    @Test
    fun createdAccountSignsInAndItsTokenIsAcceptedOnMe() {
        BackendServer().start().use { server ->
            val client = OkHttpClient.Builder()
                .sslSocketFactory(server.sslSocketFactory, server.trustManager)
                .certificatePinner(CertificatePinner.Builder().add("127.0.0.1", "sha256/${server.publicKeyPin}").build())
                .build()
            // Runs the call synchronously and closes the response after reading its status and
            // body.
            fun call(request: Request.Builder): Pair<Int, String> =
                client.newCall(request.build()).execute().use { it.code to it.body!!.string() }
            fun token(vararg fields: Pair<String, String>): String {
                val form = FormBody.Builder().add("client_id", "app").add("client_secret", "secret")
                fields.forEach { (k, v) -> form.add(k, v) }
                val (code, body) = call(Request.Builder().url("${server.baseUrl}v1/oauth/token?platform=android").post(form.build()))
                // The body is passed as the failure message, so a refused grant shows the server's
                // answer.
                assertEquals(body, 200, code)
                // Only access_token is read from the JSON answer; if it is missing, the call fails
                // with a NullPointerException.
                return Json.parseToJsonElement(body).jsonObject["access_token"]!!.jsonPrimitive.content
            }

            val appToken = token("grant_type" to "client_credentials")
            val account = """{"emailAddress":"ada@example.org","password":"correct horse","firstName":"Ada"}"""
            val created = call(Request.Builder().url("${server.baseUrl}v1/account/create?market=AT&platform=android")
                .header("Authorization", "Bearer $appToken").post(account.toRequestBody("application/json".toMediaType())))
            assertEquals(created.second, 200, created.first)

            // The username and password must match those sent at account creation.
            val userToken = token("grant_type" to "password", "username" to "ada@example.org", "password" to "correct horse")
            val (code, me) = call(Request.Builder().url("${server.baseUrl}v1/me").header("Authorization", "Bearer $userToken"))
            assertEquals(200, code)
            // The email from v1/me must match the address the account was created with.
            assertEquals("ada@example.org", Json.parseToJsonElement(me).jsonObject["email"]!!.jsonPrimitive.content)
        }
    }
}
