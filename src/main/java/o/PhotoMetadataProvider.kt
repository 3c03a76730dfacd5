/*
 * Defers building PhotoMetadata until the function is called. Each call asks the captured stream
 * again for LocationProvider, AccountInfo and GeofenceTransition, so the stream must still answer
 * at that time.
 */
package o

internal class PhotoMetadataProvider(private val stream: ElementInputStream) : () -> PhotoMetadata {
    override fun invoke(): PhotoMetadata {
        val locationProvider: LocationProvider =
            stream.`IPackageStatsObserver$Stub`(LocationProvider::class, null, null)
        val accountInfo: AccountInfo =
            stream.`IPackageStatsObserver$Stub`(AccountInfo::class, null, null)
        val transition: GeofenceTransition =
            stream.`IPackageStatsObserver$Stub`(GeofenceTransition::class, null, null)
        return PhotoMetadata(locationProvider, accountInfo, transition)
    }
}
