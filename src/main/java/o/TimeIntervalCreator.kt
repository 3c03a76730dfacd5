package o

/**
 * Returns a factory that builds a [TimeInterval] from the given [ElementInputStream].
 */
internal object TimeIntervalCreator : (ElementInputStream, FactoryParameters) -> () -> TimeInterval {
  /**
   * Ignores the parameters. Nothing is resolved until the returned factory is invoked.
   */
  override fun invoke(
    stream: ElementInputStream,
    version: FactoryParameters
  ): () -> TimeInterval = TimeIntervalFactory(stream)
}
