/*
 * Supplies the fixed duplicate-RumMonitor warning as a () -> String message supplier.
 */
package o

internal object AlreadyRegisteredMessage : () -> String {

    override fun invoke() = message()

    fun message() = "A RumMonitor has already been registered for this SDK instance"
}
