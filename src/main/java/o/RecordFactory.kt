/*
 * Builds a SplashViewModel from a dependency container. Each service is read from the reader by
 * class, with no qualifier and no parameters, and the Application comes from the container's
 * Android application. Everything then goes to the constructor through mixed positional and named
 * arguments, so the order of the lookups does not set the order of the arguments.
 */
package o

import android.app.Application
import org.koin.android.ext.koin.androidApplication

/**
 * As a two-argument function, this object fits where a definition taking the reader and injection
 * parameters is expected, which is how WriteInitializer passes it.
 */
object RecordFactory : Function2<ElementInputStream, InjectionParameters, SplashViewModel> {
    override fun invoke(reader: ElementInputStream, reference: InjectionParameters): SplashViewModel {
        // The first argument: the check whether the start's encryption migration failed.
        val migrationCheck: EncryptionMigrationCheck = reader.`IPackageStatsObserver$Stub`(EncryptionMigrationCheck::class, null, null)
        // CardRepository2 is resolved here and again for secondCardRepository with the same
        // arguments, and the two results fill separate constructor parameters.
        val cardRepository: CardRepository2 = reader.`IPackageStatsObserver$Stub`(CardRepository2::class, null, null)
        val adapter: ActivityResultAdapter = reader.`IPackageStatsObserver$Stub`(ActivityResultAdapter::class, null, null)
        // Although it is resolved after the adapter, this value is passed third, ahead of the
        // adapter.
        val constants: AuthService = reader.`IPackageStatsObserver$Stub`(AuthService::class, null, null)
        // Application comes from the container's Android application, not a typed lookup on reader.
        val application: Application = reader.androidApplication()
        val loadingState: LoadingState = reader.`IPackageStatsObserver$Stub`(LoadingState::class, null, null)
        val accountInfo: AccountInfo = reader.`IPackageStatsObserver$Stub`(AccountInfo::class, null, null)
        val autoReloadRepository: AutoReloadRepository = reader.`IPackageStatsObserver$Stub`(AutoReloadRepository::class, null, null)
        val transition: GeofenceTransition = reader.`IPackageStatsObserver$Stub`(GeofenceTransition::class, null, null)
        val request: KeyLoader = reader.`IPackageStatsObserver$Stub`(KeyLoader::class, null, null)
        val secondCardRepository: CardRepository2 = reader.`IPackageStatsObserver$Stub`(CardRepository2::class, null, null)
        val listener: GoogleMap.OnInfoWindowCloseListener = reader.`IPackageStatsObserver$Stub`(GoogleMap.OnInfoWindowCloseListener::class, null, null)

        // the three parameters following the context keep their default values
        return SplashViewModel(
            migrationCheck,
            cardRepository,
            constants,
            adapter,
            request,
            application,
            loadingState = loadingState,
            secondCardRepository = secondCardRepository,
            accountInfo = accountInfo,
            autoReloadRepository = autoReloadRepository,
            geofenceTransition = transition,
            infoWindowCloseListener = listener,
        )
    }
}
