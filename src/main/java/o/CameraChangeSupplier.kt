package o

/**
 * A supplier of ListenerCoordinators that uses the scope to resolve
 * CameraPositionHolders, Resolvers, PaymentRepositorys, Callbackss, MapClickListeners,
 * ChargingStateSubscribers, AnalyticsLoggers, PoiClickListeners, PolylineClickListeners,
 * LocationChangeListeners, CameraMoveStartedListeners, CameraMoveListeners, AccountInfos, and
 * TransitionHandlers each time it is invoked.
 */
internal class CameraChangeSupplier(
  private val scope: DependencyScope
) : Function0<ListenerCoordinator> {

  /**
   * Every call builds a new ListenerCoordinator and repeats all fourteen scope lookups. Arguments
   * are evaluated left to right, so the first lookup or cast that fails throws before any later
   * type is resolved.
   */
  override fun invoke(): ListenerCoordinator = (create())

  /**
   * Creates a new ListenerCoordinator from the dependencies resolved through the scope.
   */
  fun create(): ListenerCoordinator = scope.run {
    (ListenerCoordinator(get(CameraPositionHolder::class, null, null) as
      CameraPositionHolder, get(Resolver::class, null, null) as Resolver,
      get(PaymentRepository::class, null, null) as PaymentRepository,
      get(Callbacks::class, null, null) as Callbacks, get(MapClickListener::class, null, null) as
      MapClickListener, get(ChargingStateSubscriber::class, null, null) as ChargingStateSubscriber,
      get(AnalyticsLogger::class, null, null) as AnalyticsLogger,
      get(PoiClickListener::class, null, null) as PoiClickListener,
      get(PolylineClickListener::class, null, null) as PolylineClickListener,
      get(LocationChangeListener::class, null, null) as LocationChangeListener,
      get(CameraMoveStartedListener::class, null, null) as CameraMoveStartedListener,
      get(CameraMoveListener::class, null, null) as CameraMoveListener,
      get(AccountInfo::class, null, null) as AccountInfo,
      get(TransitionHandler::class, null, null) as TransitionHandler))
  }

}
