/*
 * Holds an optional custom endpoint and an event mapper, and compares instances by value. Its
 * Builder produces instances from a null endpoint and an identity mapper by default.
 */
package app

class TracingConfig(
    val customEndpointUrl: String?, val eventMapper: ValueMapper
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TracingConfig) {
            return false
        }
        if (customEndpointUrl != other.customEndpointUrl) {
            return false
        }
        // Uses the mapper's own equals; IdentityValueMapper defines none, so configs with separate
        // mapper instances are unequal.
        if (eventMapper != other.eventMapper) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null endpoint contributes 0.
        return (customEndpointUrl?.hashCode() ?: 0) * 31 + eventMapper.hashCode()
    }

    override fun toString(): String {
        return "TraceConfiguration(customEndpointUrl=$customEndpointUrl, eventMapper=$eventMapper)"
    }
    class Builder {

        private var customEndpointUrl: String? = null
        private var eventMapper: ValueMapper = IdentityValueMapper()

        fun build() =
            TracingConfig(
                customEndpointUrl,
                eventMapper
            )
    }
}
