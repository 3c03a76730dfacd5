package o

/**
 * What IdleSupplier builds from the scope: the balance lookup, the camera-move cancel handler, the
 * camera state and the transition handler it is given. Its callers use no member of it.
 */
class CameraIdleListener(
    private val balanceApi: MyLocationClickListener,
    private val cancelHandler: CameraMoveCancelHandler,
    private val stateProvider: CameraStateProvider,
    private val transitionHandler: GeofenceTransitionHandler,
)
