/*
 * Both data subclasses expose one nullable size string as sizeText. Equality also compares the
 * subclass.
 */
package o

sealed class Sized(val sizeText: String?) {
    data class Size(private val _size: String?) : Sized(_size)
    data class Bean(private val _size: String?) : Sized(_size)
}
