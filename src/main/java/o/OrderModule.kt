/*
 * Registers the order tab's dependencies in a Koin module. View models are built per owner through
 * viewModel, each single is one shared instance, and each factory builds a new instance on every
 * lookup. Every get() resolves a constructor argument by its parameter type, so a missing binding
 * fails only when that object is first built. The cart repository, location status, basket error
 * reporter, product detail source and order data source are shared, while the helpers and cart
 * count observers are built fresh each time.
 */
package o

import app.CartRepository
import app.InMemoryCartRepository
import app.ObserveCartCount
import common.InnerMenuViewModel
import common.MenuSearchViewModel
import common.OrderPricingViewModel
import common.CardPaymentHelper
import common.PaymentOptionsViewModel
import common.PaymentQualifiers
import common.PaymentSheetHelper
import common.ReviewOrderViewModel
import notifications.SharedViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import shared.ErrorReporter
import shared.LocationStatus
import shared.PickStoreViewModel
import shared.BasketViewModel
import shared.OrderReceiptPresenter
import org.koin.dsl.module

/** What the order tab injects. */
val orderModule = module {
    viewModel { SharedViewModel(get(), get(), get()) }
    viewModel { MenuSearchViewModel(get(), get(), get()) }
    viewModel { InnerMenuViewModel(get(), get(), get()) }
    viewModel { BaseOrderViewModel(get(), get(), get()) }
    single { LocationStatus(androidContext()) }
    // Only a get() that asks for the AppScope.basketErrors() qualifier receives this
    // ErrorReporter; an unqualified get() for ErrorReporter does not match it.
    single(AppScope.basketErrors()) { ErrorReporter() }
    // One basket for the whole app, held in memory.
    single<CartRepository> { InMemoryCartRepository() }
    // Each lookup gets a new observer over the one shared cart repository.
    factory { ObserveCartCount(get()) }
    viewModel { PickStoreViewModel(get(), get(), get(), get()) }
    viewModel { ReviewOrderViewModel() }
    viewModel { BasketViewModel(get(), get(), get(), get()) }
    viewModel { ProductDetailViewModel(get(), get(), get(), get()) }
    // The size string is read from resources once, when the single is first created, so a later
    // locale change does not reach it.
    single<ProductDetailViewModel.Source> { ProductDetailSource(get(AppScope.apiQualifier()), androidContext().getString(com.jaldara.at.R.string.product_detail_size)) }
    factory { CustomisationSettings(get()) }
    viewModel { OrderReceiptPresenter(get(), get(), get()) }
    // Uses the client registered under AppScope.apiQualifier(), the same one ProductDetailSource
    // receives.
    single<OrderDataSource> { OrderRepository(get(AppScope.apiQualifier())) }
    viewModel { OrderPricingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { PaymentOptionsViewModel(get(), get(), get(), get(), androidContext()) }
    // What the payment options sheet (PaymentOptionsBottomSheetFragment) injects.
    factory { PaymentSheetHelper() }
    factory { CardPaymentHelper() }
    factory<PaymentContractProvider> { PaymentContractImpl() }
    // Each lookup under the challenge config qualifier builds a new ClientBuilder and binds what
    // newTransitionTypes returns.
    factory(PaymentQualifiers.challengeConfig()) { ClientBuilder().newTransitionTypes() }
}
