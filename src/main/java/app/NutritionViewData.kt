/*
 * Holds a serving size and per-serving values, and exposes only an emptiness check and a grouping
 * of the values by category.
 */
package app

data class NutritionViewData(
    val servingSize: String?,
    private val items: List<perServingValue>
) {

    val isItemsEmpty: Boolean
        get() = items.isEmpty()

    fun groupByCategory(): Map<Int?, List<perServingValue>> {
        // LinkedHashMap keeps the categories in first-seen order, and items with a null category
        // form their own group.
        val map = LinkedHashMap<Int?, MutableList<perServingValue>>()
        items.forEach { item ->
            map.getOrPut(item.category) {
                mutableListOf()
            }.add(item)
        }
        return map
    }
}
