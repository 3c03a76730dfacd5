package o

/**
 * A factory for producing instances of InfoWindowLongClickListeners.
 */
class InfoWindowLongClickFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * Nothing in the parameters is read. Each call resolves Preference from the scope and wraps it
   * in a new listener returned as Any.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters):
      Any = scope.createInfoWindowLongClickListener(parameters)

  /**
   * Initialize a new instance of the InfoWindowLongClickListener by using the scope to resolve
   * the arguments.
   */
  fun DependencyScope.createInfoWindowLongClickListener(parameters: FactoryParameters):
      Any = InfoWindowLongClickListener(
    get(Preference::class, null, null) as Preference)
}
