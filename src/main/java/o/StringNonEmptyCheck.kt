/*
 * True when the holder's name has at least one character, read fresh on every call.
 */
package o

import o.CountryCodes.CountryCodeHolder

internal class StringNonEmptyCheck(
    private val holder: CountryCodeHolder
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isNameNotEmpty()
    }

    private fun isNameNotEmpty(): Boolean {
        return holder.name()
            .isNotEmpty()
    }
}
