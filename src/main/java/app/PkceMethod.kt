/*
 * Lists the two PKCE code challenge methods, S256 and plain.
 */
package app

enum class PkceMethod(value: String) {
    S256("S256"),
    PLAIN("plain")
}
