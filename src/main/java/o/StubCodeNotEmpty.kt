/*
 * True when the stub's code has at least one character; whitespace-only codes also pass.
 */
package o

import o.CountryCodes.CountryCodeStub

internal class StubCodeNotEmpty(
    private val item: CountryCodeStub
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isStubCodeNotEmpty()
    }

    private fun isStubCodeNotEmpty(): Boolean {
        return item.code()
            .isNotEmpty()
    }
}
