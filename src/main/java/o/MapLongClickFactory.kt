package o

/**
 * A factory for producing instances of MapLongClickListeners.
 */
class MapLongClickFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * The parameters are ignored. Each call returns a new listener built from the scope's
   * Preference, typed as Any for the caller to cast.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters): Any =
    scope.createMapLongClickListener(parameters)

  /**
   * Initialize a new instance of the MapLongClickListener by using the scope to resolve the
   * arguments.
   */
  fun DependencyScope.createMapLongClickListener(parameters: FactoryParameters): Any =
    MapLongClickListener(
      get(Preference::class, null, null) as Preference)
}
