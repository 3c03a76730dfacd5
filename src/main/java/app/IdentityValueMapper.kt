package app

// Hands every value back unchanged.
class IdentityValueMapper : ValueMapper {
    override fun mapAny(input: Any?): Any? {
        // Input that is not a Value throws on this cast.
        return map(input as Value)
    }

    override fun map(input: Value): Value? {
        return input
    }
}
