package o

/** Checks a non-empty text value of a [ValidatedField]. */
fun interface FieldValidator {
    fun validate(value: String): Boolean
}
