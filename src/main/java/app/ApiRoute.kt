package app

import java.io.Serializable

/**
 * Ordered HAL link relations to follow, each with the headers of its request.
 */
class ApiRoute(val endpoints: List<ApiRequest>) : Serializable {

    companion object {

        /**
         * Follows the root relation first with no extra headers, then the sessions relation with
         * the versioned HAL media type.
         */
        val verifiedTokens: ApiRoute = ApiRoute(
            listOf(
                ApiRequest("service:verifiedTokens"),
                ApiRequest(
                    "verifiedTokens:sessions",
                    mapOf(
                        "Accept" to "application/vnd.worldpay.verified-tokens-v1.hal+json",
                        "Content-Type" to "application/vnd.worldpay.verified-tokens-v1.hal+json"
                    )
                )
            )
        )

        /**
         * The same two-step shape as above. The second hop is the CVC sessions relation, and both
         * headers carry the sessions media type.
         */
        val sessions: ApiRoute = ApiRoute(
            listOf(
                ApiRequest("service:sessions"),
                ApiRequest(
                    "sessions:paymentsCvc",
                    mapOf(
                        "Accept" to "application/vnd.worldpay.sessions-v1.hal+json",
                        "Content-Type" to "application/vnd.worldpay.sessions-v1.hal+json"
                    )
                )
            )
        )
    }

}
