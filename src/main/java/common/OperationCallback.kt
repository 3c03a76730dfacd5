/*
 * Receives an operation's success, failure, cancellation and percentage progress.
 */
package common

interface OperationCallback {
    fun onFailure(errorId: Int, errorMessage: String)
    fun onSuccess()
    fun onCancel()
    fun onProgress(progressInPercent: Int)
}
