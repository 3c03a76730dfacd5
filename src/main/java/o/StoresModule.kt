package o

import androidx.activity.result.contract.ActivityResultContract
import common.MapPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** What the stores tab injects: the store locator view model and the steps it runs. */
val storesModule = module {
    // The store API as o/ModuleFactories (left out) declares it: a new client per lookup over the open API.
    factory<StoreRepository> { StoreApiClient(get(AppScope.getVersion6_1())) }
    factory { StoreFlowProvider(get()) }
    factory { LatLngSyncHandler(get()) }
    factory { StoreNamesTransformer(get()) }
    factory { StoreIdsReporter(get()) }
    factory { CurrentLocationProvider(get()) }
    factory { GeofencingEvent(get()) }
    factory { StoreUpdater(get()) }
    factory { StateProvider(get()) }
    factory { MapPresenter(androidContext()) }
    // The store picker (StoresActivity) for a result, as InboxSelectionContract looks it up.
    factory<ActivityResultContract<*, *>>(named("storesActivity")) { StoresResultContract() }
    viewModel { StoreFilterController(get(), get(), get(), get(), get()) }
    viewModel { StoreLocatorViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
