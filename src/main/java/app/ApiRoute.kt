/*
 * Holds fixed request routes, each an ordered list of HAL link relations to follow. Each
 * predefined route first follows a service-level relation with no headers given. It then follows a
 * resource relation whose request carries a versioned HAL media type.
 */
package app

import java.io.Serializable
import o.LinkRelationRequest

/**
 * Ordered HAL link relations to follow, each with the headers of its request.
 */
class ApiRoute(val endpoints: List<LinkRelationRequest>) : Serializable {

    companion object {

        /**
         * Follows service:verifiedTokens, then verifiedTokens:sessions, sending the
         * verified-tokens v1 HAL type as both Accept and Content-Type.
         */
        val verifiedTokens: ApiRoute = ApiRoute(
            listOf(
                LinkRelationRequest("service:verifiedTokens"),
                LinkRelationRequest(
                    "verifiedTokens:sessions",
                    mapOf(
                        "Accept" to "application/vnd.worldpay.verified-tokens-v1.hal+json",
                        "Content-Type" to "application/vnd.worldpay.verified-tokens-v1.hal+json"
                    )
                )
            )
        )

        /**
         * Same shape as verifiedTokens, but through service:sessions to sessions:paymentsCvc with
         * the sessions v1 HAL type.
         */
        val sessions: ApiRoute = ApiRoute(
            listOf(
                LinkRelationRequest("service:sessions"),
                LinkRelationRequest(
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
