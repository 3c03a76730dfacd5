/*
 * Adapts a Boolean callback so each value goes straight to the fragment's onToggled.
 */
package com.jaldara.emea.order.revieworder

internal class ReviewOrderFragment17(private val fragment: ReviewOrderFragment) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = fragment.onToggled(value)
}
