package o

/**
 * A factory for producing instances of CameraMoveListeners.
 */
class CameraMoveFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * The parameters go unused. Every call constructs a new listener from the Preference that the
   * scope resolves.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters): Any =
    scope.createCameraMoveListener(parameters)

  /**
   * Initialize a new instance of the CameraMoveListener by using the scope to resolve the
   * arguments.
   */
  fun DependencyScope.createCameraMoveListener(parameters: FactoryParameters): Any =
    CameraMoveListener(
      get(Preference::class, null, null) as Preference)
}
