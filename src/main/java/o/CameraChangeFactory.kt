package o

/**
 * A factory for producing instances of Suppliers that produce ListenerCoordinators.
 */
internal class CameraChangeFactory : Function2<DependencyScope, FactoryParameters, Function0<ListenerCoordinator>> {
  constructor()

  /**
   * Returns a supplier instead of a coordinator, so nothing is resolved here. The scope must still
   * be usable whenever the supplier runs.
   */
  override fun invoke(
    scope: DependencyScope,
    parameters: FactoryParameters
  ): Function0<ListenerCoordinator> = scope.createSupplier(parameters)

  /**
   * Initialize a new instance of the Supplier of ListenerCoordinators by capturing the scope, so
   * the dependencies are resolved only when the supplier is invoked.
   */
  fun DependencyScope.createSupplier(parameters: FactoryParameters): Function0<ListenerCoordinator> =
    CameraChangeSupplier(this)
}
