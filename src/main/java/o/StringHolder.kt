package o

/** One string value that can be read and replaced. */
interface StringHolder {
    fun read(): String

    fun write(value: String)
}
