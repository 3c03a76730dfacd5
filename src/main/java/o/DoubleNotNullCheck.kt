/*
 * True when the holder's amount is non-null; the holder is queried anew on every invocation.
 */
package o

import o.CountryCodes.CountryCodeHolder

internal class DoubleNotNullCheck(
    private val holder: CountryCodeHolder
) : () -> Boolean {

    override fun invoke(): Boolean {
        return hasAmount()
    }

    private fun hasAmount(): Boolean {
        return holder.amount() != null
    }
}
