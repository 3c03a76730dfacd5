/*
 * Decides whether the review order screen may still charge this cart.
 */
package com.jaldara.emea.order.revieworder

import o.Cart
import o.PaymentAmount

class ReviewOrderFragmentCartCheck(private val money: PaymentAmount, private val cart: Cart) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Short-circuit means a Zero amount returns false without casting; otherwise a cart that
        // is not Cart.Loaded throws.
        return money != PaymentAmount.Zero && !(cart as Cart.Loaded).isCheckedOut()
    }
}
