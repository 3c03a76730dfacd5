/*
 * Turns an optional error string into a no-argument check that is true when non-null.
 */
package com.jaldara.emea.account.signup

internal class ErrorStringPresence(private val errorString: String?) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return isErrorPresent()
    }

    fun isErrorPresent(): Boolean {
        return this.errorString != null
    }
}
