/*
 * Pairs a module with one definition factory as a value object. Equality and hashing combine both
 * parts, so two wrappers match only when module and factory are both equal.
 */
package o

/**
 * Koin module definition wrapper
 */
class KoinDefinition<R> (val module: KoinModule, val factory: DefinitionFactory<R>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KoinDefinition<*>) return false

        if (module != other.module) return false
        if (factory != other.factory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = module.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }

    override fun toString(): String {
        return "KoinDefinition(module=$module, factory=$factory)"
    }
}
