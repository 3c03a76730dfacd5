package o

import app.ScanViewModel
import cards.CardRepository
import cards.CardStore
import cards.CardStoreImpl
import common.PayContainerViewModel
import shared.PayViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The cards feature: the card endpoints (on the open-API client, like the account API) and the pay tab. */
val cardsModule = module {
    single<CardApi> { CardApiImpl(get(AppScope.apiQualifier())) }
    single { CardRepository(get()) }
    // The device's card store (notifications.CardRepository on cards.realm); the risk data (CameraStrategy) comes from its own module.
    single(named("cards.realm")) { CardsRealmFactory(this, it) }
    single<notifications.CardRepository> { notifications.CardStore(get(named("cards.realm"))) }
    // The stored rewards status (reward.realm) the scan-and-pay page shows.
    single(named("reward.realm")) { RealmFactory(this, it) }
    single<RewardsStatusStore> { RewardsStatusRepository(get(named("reward.realm"))) }
    single<CardStore> { CardStoreImpl(get(), get(), get()) }
    // The transitions log StoreHolder's risk data (CameraStrategy) reads under transitionTypes: the one bound under transitionScope.
    single(AppScope.transitionTypes()) { get<TransitionTypes>(AppScope.transitionScope()) }
    viewModel { PayContainerViewModel(get(), get()) }
    // The no-card page: a digital card is made and kept through the card store; the stored preferences
    // then note that the member has cards (its LoadingState; the one bound alone is the logout).
    factory { DigitalCardAdder(get(), HasCardsUpdate(get()), get()) }
    viewModel { CardViewModel(get(), get(), get()) }
    // The register-a-card form: registers through the card store, then reports the action for the card.
    single { o.CardRepository(get()) }
    viewModel { app.CardViewModel(get(), get(), get(), get()) }
    // The pay page's summary and tabs, from the card store and the market flags.
    viewModel { PayViewModel(get(), get(), get()) }
    // The scan-only page: the member id from the profile and the card count.
    viewModel { ScanViewModel(get(), get(), get(), get()) }
    // The edit-card screen: rename, make primary, remove.
    viewModel { core.EditCardViewModel(get(), get(), get()) }
    // The transfer sheet opened from the edit-card screen.
    viewModel { TransferBalanceViewModel(androidContext(), get(), app.TransferCardBalance(get(), get()), get(), get()) }
    // The scan-and-pay page: the stored cards and the stored rewards status (RewardsStatusStore).
    viewModel { common.ScanAndPayViewModel(get(), get(), get(), get()) }
}
