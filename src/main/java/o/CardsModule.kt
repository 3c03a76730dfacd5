package o

import cards.CardRepository
import common.PayContainerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The cards feature: the card endpoints (on the open-API client, like the account API) and the pay tab. */
val cardsModule = module {
    single<CardApi> { CardApiImpl(get(AppScope.apiQualifier())) }
    single { CardRepository(get()) }
    viewModel { PayContainerViewModel(get(), get()) }
}
