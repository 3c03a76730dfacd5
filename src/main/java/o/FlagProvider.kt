package o

/** Provides a flag, which may be unset (null). */
interface FlagProvider {
    fun getFlag(): Boolean?
}
