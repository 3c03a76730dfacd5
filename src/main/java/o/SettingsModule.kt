package o

import notifications.PaymentMethodsDataSource
import notifications.PaymentMethodsService
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import shared.PartnerNumberViewModel
import shared.ProfileRepository
import shared.ProfileRepositoryImpl

/** What the screens MainActivity opens besides its tabs inject: profile updates, payment methods (on the API client, like the card API) and their view models. */
val settingsModule = module {
    single<ProfileRepository> { ProfileRepositoryImpl(get(AppScope.apiQualifier())) }
    single<PaymentMethodsDataSource> { PaymentMethodsService(get(AppScope.apiQualifier())) }
    viewModel { PartnerNumberViewModel(get(), get(), get()) }
    viewModel { GeofenceRequestState(get(), get()) }
    viewModel { common.EmailPreferencesViewModel(get(), get(), get()) }
    viewModel { core.PersonalInfoViewModel(get(), get(), get()) }
    single<PaymentMethodStore> { PaymentMethodStoreImpl(get(), get()) }
    factory<PaymentRepository> { GetPaymentMethodsUseCase(get()) }
    factory<ClientTokenPw> { RemovePaymentMethodsUseCase(get()) }
    factory<ClientTokenBillingAction> { StoredBillingAddress(get()) }
    viewModel { notifications.SharedPaymentViewModel() }
    factory { notifications.PaymentDependencies() }
    single { app.BillingAddressMemory() }
    single<common.BillingAddressProvider> { common.SessionBillingAddressProvider(get()) }
    factory(common.DiQualifiers.checkoutLogger()) { ClientBuilder().newTransitionTypes() }
    factory(common.DiQualifiers.paymentResultUrl()) { androidContext().getString(common.R.string.payment_result_url) }
    viewModel { common.AddCreditCardWebViewModel(get(), get(), get(), get()) }
    factory<app.PaymentProvider> { app.ChallengeLauncherImpl(app.CheckoutConfig(), get(common.DiQualifiers.checkoutLogger()), get(common.DiQualifiers.paymentResultUrl())) }
    viewModel { common.AddCardViewModel(get(), get(), get()) }
    viewModel { app.BillingAddressViewModel(app.BillingAddressProviderImpl(get<app.BillingAddressMemory>()), BillingAddressSaver(get<app.BillingAddressMemory>()), BillingAddressFetcher(get()), get(), get(), get(), get()) }
    // The settings menu; the push choice is kept in the app store the lock module makes (APP_STORAGE).
    viewModel { common.SettingsPresenter(androidApplication(), get(), get(), get(named("APP_STORAGE")), get(), get()) }
    single { common.KeystoreChecker(get()) }
    single { common.AnalyticsTracker(androidContext()) }
    // The variant the version line shows: a debuggable build is the debug one.
    factory(AppScope.buildVariant) {
        if (androidContext().applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
    }
}
