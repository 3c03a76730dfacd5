/*
 * Serializable endpoint-plus-headers request; toApiEndpoint keeps only the endpoint, never the
 * headers.
 */
package o

import java.io.Serializable

class LinkRelationRequest(
    val endpoint: String,
    val headers: Map<String, String> = emptyMap()
) : Serializable {
    fun toApiEndpoint(): ApiEndpoint =
        ApiEndpoint(endpoint)
}
