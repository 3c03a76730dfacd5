/*
 * Wraps a Kotlin class as a Koin qualifier. The class's full name is computed once at
 * construction, and the qualifier's value, string form, equality and hash all come from that name.
 */
package o

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

class ClassKey constructor(private val kClass: KClass<*>) : Qualifier {
    private val id: String = kClass.getFullName()
    
    override val value: String get() = id

    fun key(): String {
        return this.id
    }
    
    override fun toString(): String {
        return "q:'" + key() + '\''.toString()
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        // Only the full-name strings are compared, so two keys built from the same class are equal
        // and hash alike.
        return if (key() != (other as ClassKey).key()) false else true
    }
    
    override fun hashCode(): Int {
        return key().hashCode()
    }
}
