package common

import android.app.Application
import app.AirshipTagManager
import core.AirshipControllerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import o.ConnectivityStateSubscriber
import o.ExceptionalFactory
import o.LevelIndex
import o.LevelIndexFactory
import o.RewardsRemoteDataSource
import o.ScreenStateSubscriber
import o.ThermalStateSubscriber
import o.accountModule
import o.ActivityAdapterFactory
import o.ActivityResultAdapter
import o.CampaignLinkLoader
import o.KeyLoader
import o.apiClientsModule
import o.cardsModule
import o.homeModule
import o.lockModule
import o.networkModule
import o.orderModule
import o.startModule
import o.storesModule
import o.uiBaseModule
import o.settingsModule
import o.menuDataModule

object AppModules {
    // What the Application itself resolves for Airship and the app lock; no module file binds it.
    private val applicationModule = module {
        single<UaTags> { AirshipTagManager() }
        single<AirshipConfigurator> { AirshipControllerImpl(get()) }
        single { AppLockHelper() }
        // o/StartJobLambdas (left out) declares it under ThermalStateSubscriber; the Airship
        // controller looks it up under its interface.
        single<ConnectivityStateSubscriber> { ThermalStateSubscriber(get()) }
        single { ScreenStateSubscriber() }
    }

    // The rewards status source as o/SchemaConfigurer (rewardsModule, left out) declares it: a new
    // one per lookup, made by ExceptionalFactory over the ApiClient of errorQualifier.
    private val rewardsDataModule = module {
        factory<RewardsRemoteDataSource>(definition = ExceptionalFactory)
    }

    // The card history API as o/SchemaRegistrar (history module, left out) declares it: a new one
    // per lookup, made by LevelIndexFactory over the ApiClient of apiQualifier.
    private val historyDataModule = module {
        factory<LevelIndex> { LevelIndexFactory.create(this, it) }
    }

    // The screens of the rewards hub, inbox and card history, as their fragments resolve them.
    private val hubScreensModule = module {
        viewModel { HistoryViewModel(get(), get(), get(), get()) }
        viewModel { app.MyRewardsViewModel(get(), get(), get()) }
        viewModel { RewardsAndOffersViewModel(get(), get(), get()) }
        viewModel { LevelStatusViewModel(get(), get(), get()) }
        viewModel { o.AppMeasurement.ConditionalUserProperty(get(), get()) }
        viewModel { AnalyticsViewModel(get(), get(), get()) }
        // The settings menu under its route, as o/ScreenRegistrar (left out) declares it.
        factory<androidx.fragment.app.Fragment>(o.findRoute("settingsScreen")) { o.SettingsFragmentFactory(this, it) }
    }

    // The splash view model's inputs: the startup check as o/RegisterStatsAction (left out)
    // declares it (a new one per lookup, made by ActivityAdapterFactory), and the campaign link.
    private val splashModule = module {
        factory<ActivityResultAdapter>(definition = ActivityAdapterFactory())
        factory<KeyLoader> { CampaignLinkLoader(androidContext()) }
        factory { o.EncryptionMigrationCheck(get()) }
    }

    /**
     * Starts the container with the application and every module. A process starts it once; an
     * Application created again in the same process (as under a test runner) replaces it.
     */
    fun initialize(application: Application) {
        stopKoin()
        startKoin {
            modules(settingsModule)
            androidContext(application)
            modules(applicationModule, uiBaseModule)
            modules(cardsModule)
            modules(o.StoreHolder.getSingle())
            // The home route ("homeScreen"), the home container's view model (its anchor) and the navigation
            // providers, as o/NavigationRegistrar declares them.
            modules(o.navigation)
            modules(homeModule)
            modules(o.InboxRegistry.registry)
            modules(orderModule)
            modules(startModule)
            modules(storesModule)
            modules(lockModule)
            modules(o.ToolbarModule.getRegistry())
            modules(rewardsDataModule, historyDataModule)
            modules(hubScreensModule)
            // The rewards screen under its route and the rewards contracts: o/RewardsScreenRegistrar.
            modules(o.RewardsModule.rewardsModule)
            modules(o.RealmProvider.configuration)
            modules(networkModule, apiClientsModule)
            modules(accountModule)
            modules(o.ServiceHolder.service, splashModule)
            modules(o.PaymentFlowHolder.getPaymentFlow())
            modules(menuDataModule)
            modules(o.reloadModule)
        }
    }
}
