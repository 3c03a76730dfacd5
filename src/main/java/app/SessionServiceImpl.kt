/*
 * Posts a session request through the injected HttpClient. The serializer writes the body and the
 * parser reads the reply, and the parsed response or null is returned.
 */
package app

import java.net.URL

class SessionServiceImpl(private val parser: ResponseParser<SessionResponse>, private val serializer: RequestSerializer<SessionRequest>, private val httpClient: HttpClient) : SessionService {
	override suspend fun createSession(url: URL, data: SessionRequest): SessionResponse? {
		// Content-Type and Accept both use the sessions-v1 HAL JSON media type. The SDK version
		// header is computed again on every call.
		return httpClient.post(
			url = url,
			data = data,
			headers = hashMapOf(
				"Content-Type" to "application/vnd.worldpay.sessions-v1.hal+json",
				"Accept" to "application/vnd.worldpay.sessions-v1.hal+json",
				"X-WP-SDK" to SdkInfo.Companion.sdkVersionHeader()
			),
			serializer = serializer,
			parser = parser
		)
	}
}
