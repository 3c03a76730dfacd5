package com.jaldara.emea.order.revieworder

import common.OrderIconSlot
import common.PageContent
import common.ResourceIds
import common.ResultList
import common.StringHasher

/**
 * Builds a ResultList whose content is a PageContent made from the given name, a label
 * string resource and a hash of the type.
 */
internal class ResultListFactory(
    private val slot: OrderIconSlot
) : Function2<String, String, ResultList> {

    override fun invoke(p1: String, p2: String): ResultList {
        return createResult(p1, p2)
    }

    fun createResult(packageName: String, type: String): ResultList {
        val result = ResultList()
        // The label is resolved through the slot's context on every call.
        val label = slot.context.getString(ResourceIds.DrawableIds.page_label)
        // The type goes into the content as a hash, never as plain text.
        val hash = StringHasher.hash(type)
        result.setContent(PageContent(packageName, label, hash))
        return result
    }
}
