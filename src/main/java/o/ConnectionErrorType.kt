/*
 * Separates a missing internet connection from every other connection failure.
 */
package o

enum class ConnectionErrorType {
    NO_INTERNET_CONNECTION,
    OTHER,
}
