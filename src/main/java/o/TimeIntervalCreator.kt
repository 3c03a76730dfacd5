package o

/**
 * Returns a factory that builds a [TimeInterval] from the given [QueueFile.ElementInputStream].
 */
internal object TimeIntervalCreator : (QueueFile.ElementInputStream, FactoryParameters) -> () -> TimeInterval {
  /**
   * Ignores the parameters. Nothing is resolved until the returned factory is invoked.
   */
  override fun invoke(
    stream: QueueFile.ElementInputStream,
    version: FactoryParameters
  ): () -> TimeInterval = TimeIntervalFactory(stream)
}
