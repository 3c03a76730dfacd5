/*
 * Creates a new logDataCollectionState on each call, and serves as CurrentTimeProvider's lazy
 * initializer.
 */
package o

internal  object LogStateFactory : () -> logDataCollectionState {
    override fun invoke(): logDataCollectionState {
        return logDataCollectionState()
    }
}
