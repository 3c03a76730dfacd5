/*
 * Returns a fixed label followed by the response's string form.
 */
package o

import io.ktor.client.statement.HttpResponse

internal class HitUrlProvider(
    private val response: HttpResponse
) : () -> String {
    override operator fun invoke(): String {
        return "hitUrl: $response"
    }
}
