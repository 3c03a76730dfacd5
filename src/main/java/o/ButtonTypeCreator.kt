package o

object ButtonTypeCreator : (QueueFile.ElementInputStream, FactoryParameters) -> Any {
  /**
   * Builds an ObserveDataUseCase and ignores the parameters. The result is typed Any.
   */
  override fun invoke(
    stream: QueueFile.ElementInputStream,
    v: FactoryParameters
  ): Any = ObserveDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository)
}
