/*
 * Identity error mapper, passed to mapErrors, returning each Throwable unchanged.
 */
package o

internal object ThrowablePassThrough : (Throwable) -> Throwable {

    override fun invoke(error: Throwable): Throwable = error
}
