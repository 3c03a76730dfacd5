/*
 * Tells whether the stub's name is non-empty, asking the stub afresh on each call.
 */
package o

import o.CountryCodes.CountryCodeStub

internal class StubNotEmpty(
    private val item: CountryCodeStub
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isNotEmpty()
    }

    private fun isNotEmpty(): Boolean {
        return item.name().isNotEmpty()
    }
}
