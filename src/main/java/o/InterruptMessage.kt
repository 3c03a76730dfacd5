/*
 * Function object that always returns one fixed message about a thread's interrupted state.
 */
package o

internal object InterruptMessage : () -> String {
    override fun invoke(): String = "Thread was unable to set its own interrupted state"
}
