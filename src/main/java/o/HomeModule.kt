package o

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the home tab injects. */
val homeModule = module {
    // The main screen's view model (MainActivity's MainViewModel) and the steps it runs.
    factory { RetryStep(get(AppScope.getVersion2_0()), get()) }
    factory { CardFetcher(get()) }
    factory { ClearSelectionTransformer(get()) }
    single(definition = FeatureFlagsProvider())
    factory<StatsFlowSource> { ReviewPromptSource(get(), get()) }
    // The main screen's last activity result (publishIntent), one for the process.
    single { MutableStateFlow(Intent()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The rich-content article screen's view model (RichContentArticleActivity and its fragments).
    viewModel { AccountViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // Its article source: the rich-content API (public content, app token) and the preferred languages
    // that pick the locale prefix of the content paths.
    single<RichContentDataSource> { RichContentDataSourceImpl(Granularity.APP, get(AppScope.getVersion6_1())) }
    single<ArticleRepository> { RichContentRepositoryImpl(get()) }
    factory(AppScope.getVersion1_5()) { LocaleLanguagesReader(this, it) }
    // The home dashboard's cards and nearest-store sources, as TileInitializer (left out) registers the store one.
    factory { MapLoadedCallback(get()) }
    factory { TileStyle(get()) }
    // The rewards status source as the first commit's FetchRequestBuilderFactory makes it.
    factory<LocationProvider> { FetchRequestBuilderFactory()(this, it) as LocationProvider }
    // The home dashboard's view model (HomeFragment, through HomeViewModelProvider).
    viewModel { HomeDashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // HomeDashboardViewModel's other sources (HomeDashboardSources.kt), in the roles TileInitializer (left out) gives them.
    factory<TileCache> { domain.AutoReloadSyncTask(get(), CardBalanceRefresher(get())) }
    factory<CancellationHandle> { CardsRefresh(get()) }
    factory<OpeningHoursStore> { StoresRefresh(get()) }
    factory<IsOpenCheck> { NearestStoreOpen(get()) }
    factory<Callbacks> { PaymentMethodsFetch(get()) }
    factory<PlusCodeSchema> { RewardsHeader(get()) }
    factory<AnchorController> { RecentHistory(get()) }
    factory { GooglePayReadiness(androidContext()) }
    factory<PaymentsClientProvider> { get<GooglePayReadiness>() }
    factory<WalletObjectsClientProvider> { get<GooglePayReadiness>() }
    factory<TextureStyle.Builder> { DashboardCards(get(), get(), get(), get(), get()) }
}
