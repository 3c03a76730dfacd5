/*
 * Resolves the DataRepository from the stream and returns an ObserveDataUseCase over it;
 * parameters are unused.
 */
package o

object ButtonTypeCreator : (ElementInputStream, FactoryParameters) -> Any {
  override fun invoke(
    stream: ElementInputStream,
    v: FactoryParameters
  ): Any = ObserveDataUseCase(stream.get(DataRepository::class, null, null) as DataRepository)
}
