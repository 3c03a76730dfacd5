package app

/**
 * One entry of [EntryCollector]: the holder it was added with, the label shown with a positive
 * count (null when added without one), and the count.
 */
class CollectorEntry(
    val source: BuilderProvider,
    val label: String?,
    val count: Int
) {
    constructor(source: BuilderProvider, count: Int) : this(source, null, count)
}
