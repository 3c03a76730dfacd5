package app

/** Maps a traced value before it is sent; a null result drops it (IdentityValueMapper keeps each as is). */
interface ValueMapper {
    fun mapAny(input: Any?): Any?

    fun map(input: Value): Value?
}
