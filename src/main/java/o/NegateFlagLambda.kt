/*
 * Suspending helper that returns the logical negation of its flag.
 */
package o

class NegateFlagLambda {
    suspend fun runWithFlag(flag: Boolean) = !flag
}
