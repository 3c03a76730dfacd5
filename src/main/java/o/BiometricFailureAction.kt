/*
 * Wraps onFailure as a no-argument function used as the confirmation's cancel action.
 */
package o

internal class BiometricFailureAction(
    private val onFailure: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onFailure()
    }
}
