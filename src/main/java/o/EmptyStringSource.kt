/*
 * StringHolder that discards every write and always reads an empty string.
 */
package o

class EmptyStringSource : StringHolder {
    override fun write(value: String) {
    }

    override fun read(): String {
        return ""
    }
}
