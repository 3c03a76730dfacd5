/*
 * Closed set of two data-free outcomes, Error or Success, for email loading.
 */
package o

sealed class EmailState {
    object Error : EmailState()
    object Success : EmailState()
}
