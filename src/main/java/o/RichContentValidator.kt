/*
 * Holds a string value together with its isValid flag.
 */
package o

data class RichContentValidator(val isValid: Boolean, val value: String)
