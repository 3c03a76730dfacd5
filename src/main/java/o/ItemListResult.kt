/*
 * A JsonValue whose empty and loaded states follow the days list.
 */
package o

class ItemListResult(
    source: ResultSource,
    val days: List<ListContent.Item>,
) : JsonValue(source) {

    override fun isEmpty() = days.isEmpty()

    override fun isLoaded() = days.isNotEmpty()
}
