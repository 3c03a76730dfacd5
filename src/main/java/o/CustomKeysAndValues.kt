/*
 * Callback invoked with each new state that CustomKeysAndValuesBuilder forwards to its listeners.
 */
package o

interface CustomKeysAndValues {
    fun onUpdate(newState: CustomKeysAndValuesState)
}
