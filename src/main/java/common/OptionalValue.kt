package common

/** A value that may be absent; an absent one carries an empty value. */
data class OptionalValue(val isAvailable: Boolean, val value: String)

// A call-to-action target is such a value.
typealias CtaTarget = OptionalValue
