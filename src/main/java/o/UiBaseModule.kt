package o

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the base activity and fragments inject: session state, permissions, connectivity, the navigation view model. */
val uiBaseModule = module {
    single { LocalDataSource() }
    single<ActivityHook> { PermissionHelper() }
    single { NetworkStatus(androidContext()) }
    viewModel { SessionViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { LocationStatsModel(get(), get(), get()) }
    viewModel { PermissionHandlerViewModel(get(), get(), get(), get()) }
}
