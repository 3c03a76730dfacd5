/*
 * Builds RepositoryGatewayImpl from the RewardsRepository and CameraPositionHolder that the stream
 * returns. The result is typed Any and is bound to RepositoryGateway at registration.
 */
package o

class TokenFactory : (ElementInputStream, readElement) -> Any {
    override fun invoke(stream: ElementInputStream, element: readElement): Any {
        val repository: RewardsRepository =
            stream.`IPackageStatsObserver$Stub`(RewardsRepository::class, null, null)
        val cameraPositionHolder: CameraPositionHolder =
            stream.`IPackageStatsObserver$Stub`(CameraPositionHolder::class, null, null)
        return RepositoryGatewayImpl(repository, cameraPositionHolder)
    }
}
