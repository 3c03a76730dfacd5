package o

/** What a form field holds: its current value as [getKey] hands it out (a String for a text field). */
interface FieldEntry {
    fun getKey(): Any?
}
