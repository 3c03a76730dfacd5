/*
 * Wraps an optional error string as a predicate reporting whether an error message exists.
 */
package com.jaldara.emea.account.signup

internal class ErrorStringChecker(private val errorString: String?) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return hasError()
    }

    fun hasError(): Boolean {
        return this.errorString != null
    }
}
