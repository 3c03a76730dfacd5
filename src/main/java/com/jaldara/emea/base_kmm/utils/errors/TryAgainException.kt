/*
 * Pairs a failure with a retry callback; tryAgain just invokes the stored callback.
 */
package com.jaldara.emea.base_kmm.utils.errors

class TryAgainException(val throwable: Throwable, @JvmField val tryAgainBody: () -> Unit) : Exception() {
    fun tryAgain() {
        tryAgainBody.invoke()
    }
}
