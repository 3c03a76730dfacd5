package o

/** A form field over its [FieldEntry]; each kind of field says when its value is valid. */
abstract class BaseField(private val entry: FieldEntry?) {

    fun getEntry(): FieldEntry? = entry

    abstract fun isValid(): Boolean
}
