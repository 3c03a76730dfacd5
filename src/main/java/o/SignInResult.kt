/*
 * Sealed states of a sign-in attempt: idle, loading, or failed with its cause.
 */
package o

sealed class SignInResult {
    class Error(val error: Throwable) : SignInResult()
    object Loading : SignInResult()
    object Idle : SignInResult()
}
