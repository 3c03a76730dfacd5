/*
 * Returns the inverse of the stub's blocked flag: true when not blocked, false when blocked.
 */
package o

import o.CountryCodes.CountryCodeStub

internal class StubWriteCheck(
    private val item: CountryCodeStub
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isWriteBlocked()
    }

    private fun isWriteBlocked(): Boolean {
        return item.isBlocked()
            .not()
    }
}
