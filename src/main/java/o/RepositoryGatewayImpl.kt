package o

/** A gateway over the [RewardsRepository] and the camera position holder (TokenFactory builds one). */
class RepositoryGatewayImpl(
    private val repository: RewardsRepository,
    private val cameraPositionHolder: CameraPositionHolder
)
