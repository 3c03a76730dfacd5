package o

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/** What the base activity and fragments inject: session state, permissions, connectivity, the navigation view model. */
val uiBaseModule = module {
    single { LocalDataSource() }
    single<ActivityHook> { PermissionHelper() }
    single { NetworkStatus(androidContext()) }
    viewModel { SessionViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { LocationStatsModel(get(), get(), get()) }
    viewModel { PermissionHandlerViewModel(get(), get(), get(), get()) }
    // The in-app review manager and Main's review launcher, as app/ModuleRegistrar.kt (built, not loaded) declares them.
    factory<ReviewManager> { if (get<NetworkStateSubscriber>().isEnabled()) FakeReviewManager(androidContext()) else ReviewManagerFactory.create(androidContext()) }
    factory { InAppReviewManager(get()) } bind ActivityLauncher::class
}
