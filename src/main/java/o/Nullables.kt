package o

object Nullables {
    /** [function] over both values, or null when either is null. */
    fun <A : Any, B : Any, R> applyPairCount(first: A?, second: B?, function: (A, B) -> R): R? =
        if (first != null && second != null) function(first, second) else null
}
