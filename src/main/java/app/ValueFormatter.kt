/*
 * Declares a formatter that turns Serializable values into strings.
 */
package app

import java.io.Serializable

/**
 * Because T is contravariant, a ValueFormatter<Serializable> can be used where a
 * ValueFormatter<String> is expected.
 */
interface ValueFormatter<in T : Serializable> {
    fun format(value: T): String
}
