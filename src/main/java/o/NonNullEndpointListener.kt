/*
 * An EndpointListener whose onEndpoint ignores every endpoint it gets.
 */
package o

/**
 * No-op implementation.
 */
class NonNullEndpointListener : EndpointListener {
    override fun onEndpoint(webUrl: IntakeEndpoint) {
    }
}
