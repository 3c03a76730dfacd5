package o

/**
 * Builds an [R.layout] from the [PreferencesRepository] resolved through the stream.
 */
object LayoutCreator : (ElementInputStream, FactoryParameters) -> Any {
  /**
   * The parameters are ignored. The repository is resolved again on every call, and callers get
   * Any.
   */
  override fun invoke(
    stream: ElementInputStream,
    v: FactoryParameters
  ): Any = R.layout(stream.get(PreferencesRepository::class, null, null) as PreferencesRepository)
}
