/*
 * Reports whether the wrapped stub's amount is non-null, rechecked on each call instead of cached.
 */
package o

import o.CountryCodes.CountryCodeStub

internal class DoubleNotNull(
    private val item: CountryCodeStub
) : () -> Boolean {

    override fun invoke(): Boolean {
        return hasDoubleValue()
    }

    private fun hasDoubleValue(): Boolean {
        return item.amount() != null
    }
}
