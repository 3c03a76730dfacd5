/*
 * Builds a FetchPhotoResponse on each call from dependencies fetched through the captured stream
 * at that moment. The repository and CameraPositionHolder are not passed on directly. They are
 * first combined into a RepositoryInteractor, which the response receives along with
 * LocationProvider, AccountInfo and GeofenceTransition.
 */
package o

// The rewards count over the repository and the market config (the points per reward).
import o.ActivityCounter as RepositoryInteractor

internal class PhotoResponseProvider(private val stream: ElementInputStream) : () -> FetchPhotoResponse {
    override fun invoke(): FetchPhotoResponse {
        val locationProvider: LocationProvider =
            stream.`IPackageStatsObserver$Stub`(LocationProvider::class, null, null)
        val repository: RewardsRepository =
            stream.`IPackageStatsObserver$Stub`(RewardsRepository::class, null, null)
        val cameraPositionHolder: CameraPositionHolder =
            stream.`IPackageStatsObserver$Stub`(CameraPositionHolder::class, null, null)
        // A new interactor is built on every call and is never reused between responses.
        val interactor = RepositoryInteractor(repository, cameraPositionHolder)
        val accountInfo: AccountInfo =
            stream.`IPackageStatsObserver$Stub`(AccountInfo::class, null, null)
        val transition: GeofenceTransition =
            stream.`IPackageStatsObserver$Stub`(GeofenceTransition::class, null, null)
        return FetchPhotoResponse(locationProvider, interactor, accountInfo, transition)
    }
}
