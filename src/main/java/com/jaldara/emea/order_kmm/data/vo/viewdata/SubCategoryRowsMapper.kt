/*
 * Turns a subcategory into a flat list of rows, with an optional header built from its translation
 * placed ahead of whatever category.items() returns.
 */
package com.jaldara.emea.order_kmm.data.vo.viewdata

import util.IdGenerator
import o.ListFactory

internal object SubCategoryRowsMapper :
    (CustomisationViewData.ProductOptionCategory.SubCategory) -> List<Any> {
    override fun invoke(
        category: CustomisationViewData.ProductOptionCategory.SubCategory,
    ): List<Any> = (
        // The header row is only shown when its translation has text.
        CustomisationViewData.Header(IdGenerator.nextId(), category.translation, null, false)
            .takeUnless { it.translation?.text.isNullOrEmpty() }
            ?.let { ListFactory.of(it) }
            ?: emptyList()
    ) + category.items()
}
