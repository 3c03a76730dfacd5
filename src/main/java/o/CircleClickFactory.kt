package o

/**
 * A factory for producing instances of CircleClickListeners.
 */
class CircleClickFactory : Function2<DependencyScope, FactoryParameters, Any> {
  constructor()

  /**
   * The parameters are unused. The three lookups run in argument order, so a failing Preference
   * lookup throws before ResultHandler or AnalyticsLogger is resolved.
   */
  override fun invoke(scope: DependencyScope, parameters: FactoryParameters):
      Any = scope.createCircleClickListener(parameters)

  /**
   * Initialize a new instance of the CircleClickListener by using the scope to resolve the
   * arguments.
   */
  fun DependencyScope.createCircleClickListener(parameters: FactoryParameters): Any =
    CircleClickListener(
      get(Preference::class, null, null) as Preference,
      get(ResultHandler::class, null, null) as ResultHandler,
      get(AnalyticsLogger::class, null, null) as AnalyticsLogger)
}
