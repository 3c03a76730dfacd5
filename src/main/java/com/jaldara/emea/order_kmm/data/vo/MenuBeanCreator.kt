/*
 * Adapts the three-argument function type to the OrderMenuProductBean constructor, passing the
 * arguments through in order.
 */
package com.jaldara.emea.order_kmm.data.vo

object MenuBeanCreator : (TranslationDTO, String, String) -> OrderMenuProductBean {
    override fun invoke(p1: TranslationDTO, p2: String, p3: String) =
        OrderMenuProductBean(p1, p2, p3)
}
