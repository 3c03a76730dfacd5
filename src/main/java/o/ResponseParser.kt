/*
 * Converts a response's status code, headers and body into T, possibly throwing.
 */
package o

interface ResponseParser<T> {
    @Throws(Exception::class)
    fun parse(code: Int, headers: Map<String, String>, body: String): T
}
