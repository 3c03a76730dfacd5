/*
 * Describes one HTTP call as plain data: method, granularity, headers, optional body, parameter
 * and query pairs, and cacheable and authRequired flags, both false unless set.
 */
package o

import io.ktor.http.HttpMethod

class CacheRequest(
    val name: String,
    val cacheable: Boolean = false,
    val httpMethod: HttpMethod,
    val granularity: Granularity,
    val headers: List<Pair<String, String>> = emptyList(),
    val body: Any? = null,
    val parameters: List<Pair<String, Any>> = emptyList(),
    val queryParams: List<Pair<String, String>> = emptyList(),
    val authRequired: Boolean = false
)
