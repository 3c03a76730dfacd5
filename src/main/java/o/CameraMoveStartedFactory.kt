package o

/**
 * A factory for producing instances of CameraMoveStartedListeners.
 */
class CameraMoveStartedFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * The parameters are ignored. A new listener is built per call, and the cast fails if the scope
   * supplies something other than a Preference.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters):
      Any = scope.createCameraMoveStartedListener(parameters)

  /**
   * Initialize a new instance of the CameraMoveStartedListener by using the scope to resolve the
   * arguments.
   */
  fun DependencyScope.createCameraMoveStartedListener(parameters: FactoryParameters):
      Any = CameraMoveStartedListener(
    get(Preference::class, null, null) as Preference)
}
