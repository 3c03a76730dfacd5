package o

import androidx.activity.result.contract.ActivityResultContract
import app.DeviceLocationSource
import app.UserLocationSource
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import common.MapPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** What the stores tab injects: the store locator view model and the steps it runs. */
val storesModule = module {
    // The store API as o/ModuleFactories (left out) declares it: a new client per lookup over the open API.
    factory<StoreRepository> { StoreApiClient(get(AppScope.getVersion6_1())) }
    // The travel-time API over the signed maps client, and the store repository as MarketRefresher
    // (one for the app), as o/ModuleFactories declares them; the maps client id is
    // GoogleMapsClientIdLambda's.
    factory<TravelTimeApi> { TravelTimeService(get(AppScope.getVersion6_2())) }
    single(AppScope.getVersion6_2()) { ApiClientWithDefaults.createApiClient(this, it) }
    single<MarketRefresher> {
        StoresRepository(get(), get(), get(), GoogleMapsClientIdLambda(this, it), get(), get(), TransitionTypes())
    }
    // The device location: fixes once a location permission is granted, held as the current one.
    single<UserLocationSource> {
        DeviceLocationSource(androidContext(), get(), LocationServices.getFusedLocationProviderClient(androidContext()))
    }
    single<LatestLocationSource> { LocationStateHolder(get()) }
    factory { StoreFlowProvider(get()) }
    factory { LatLngSyncHandler(get()) }
    factory { StoreNamesTransformer(get()) }
    factory { StoreIdsReporter(get()) }
    factory { CurrentLocationProvider(get()) }
    factory { LocationFlowSource(get()) }
    factory { StoreUpdater(get()) }
    factory { StateProvider(get()) }
    factory { MapPresenter(androidContext()) }
    // The store picker (StoresActivity) for a result, as InboxSelectionContract looks it up.
    factory<ActivityResultContract<*, *>>(named("storesActivity")) { StoresResultContract() }
    // The stores screen that the home container opens (FragmentRouter.storesFragment's route).
    factory<androidx.fragment.app.Fragment>(named("storesScreen")) { com.jaldara.emea.features.stores.StoresFragment() }
    viewModel { StoreFilterController(get(), get(), get(), get(), get()) }
    // The place search of the stores tab's search dialog, over the Places client.
    single<PlacesClient> { Places.createClient(androidContext()) }
    single { SearchCircle() }
    viewModel { SearchViewModel(get(), PlacesSearchImpl(get()), get()) }
    viewModel { StoreLocatorViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
