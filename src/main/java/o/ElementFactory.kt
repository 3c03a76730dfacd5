/*
 * Builds ArgumentList values, either from varargs copied into a mutable list or empty.
 */
package o

object ElementFactory {
    @JvmStatic
    fun of(vararg elements: Any?): ArgumentList = ArgumentList(elements.toMutableList())

    @JvmStatic
    fun empty(): ArgumentList = ArgumentList()
}
