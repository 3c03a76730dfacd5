/*
 * Loads and then validates a range from the source, returning early when start is outside 1..31 or
 * count is outside 1..12.
 */
package o

class FetchProcessor(private val source: PriceLevelSource) : Fetchable<IndexRange> {
  override suspend fun process(range: IndexRange) {
    if (range.start() !in 1..31) return
    if (range.count() !in 1..12) return

    source.load(range)
    source.validate(range)
  }

  override fun reset() {
    super.reset()
  }
}
