/*
 * True only when the item is valid and the header counter is exactly one; counts of zero or two
 * fail.
 */
package o

import o.CountryCodes.CountryCodeItem

internal class WalletCountryCheck(
    private val item: CountryCodeItem,
    private val header: HeaderBinding
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isCountryEnabled()
    }

    private fun isCountryEnabled(): Boolean {
        return item.isValid() &&
            header.counter.count() == 1
    }
}
