/*
 * Holds a response body of any type with its Ktor headers, and compares, hashes and prints
 * instances by both values.
 */
package o

import io.ktor.http.Headers

class ApiResponse<T>(
    val headers: Headers,
    val body: T
) {
    val data get() = body
    val payload get() = body

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiResponse<*>

        if (headers != other.headers) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headers.hashCode()
        // A null body adds 0, so hashCode stays consistent with equals when both bodies are null.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseContainer(headers=$headers, data=$data)"
    }
}
