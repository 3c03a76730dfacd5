package o

class ItemListResult(
    source: ResultSource,
    val days: List<ListContent.Item>,
) : JsonValue(source) {

    override fun isEmpty() = true

    /**
     * Loaded only when there is at least one item.
     */
    override fun isLoaded() = days.isNotEmpty()
}
