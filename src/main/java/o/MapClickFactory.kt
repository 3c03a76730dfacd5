package o

/**
 * A factory for producing instances of MapClickListeners.
 */
class MapClickFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * Ignores the parameters and returns a new listener on every call. The result is untyped, so
   * callers must cast it.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters): Any =
    scope.createMapClickListener(parameters)

  /**
   * Initialize a new instance of the MapClickListener by using the scope to resolve the
   * arguments.
   */
  fun DependencyScope.createMapClickListener(parameters: FactoryParameters): Any =
    MapClickListener(
      get(Preference::class, null, null) as Preference)
}
