/*
 * True when the holder's code is non-empty; a code of only spaces still counts as non-empty.
 */
package o

import o.CountryCodes.CountryCodeHolder

internal class StringNonEmptyPair(
    private val holder: CountryCodeHolder
) : () -> Boolean {

    override fun invoke(): Boolean {
        return hasCode()
    }

    private fun hasCode(): Boolean {
        return holder.code()
            .isNotEmpty()
    }
}
