package o

/**
 * A factory for producing instances of LocationChangeListeners.
 */
class LocationChangeFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * The parameters are ignored. Each call builds a new listener from scope lookups, and it fails
   * at the cast if the scope holds a different type.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters): Any =
    scope.createLocationChangeListener(parameters)

  /**
   * Initialize a new instance of the LocationChangeListener by using the scope to resolve the
   * arguments.
   */
  fun DependencyScope.createLocationChangeListener(parameters: FactoryParameters): Any =
    LocationChangeListener(
      get(Preference::class, null, null) as Preference,
      get(Resolver::class, null, null) as Resolver)
}
