package o

import org.koin.androidx.viewmodel.dsl.viewModel
import notifications.PaymentMethodsDataSource
import notifications.PaymentMethodsService
import org.koin.dsl.module
import shared.PartnerNumberViewModel
import shared.ProfileRepository
import shared.ProfileRepositoryImpl

/** What the screens MainActivity opens besides its tabs inject: profile updates and their view models. */
val settingsModule = module {
    single<ProfileRepository> { ProfileRepositoryImpl(get()) }
    single<PaymentMethodsDataSource> { PaymentMethodsService(get()) }
    viewModel { PartnerNumberViewModel(get(), get(), get()) }
    viewModel { GeofenceRequestState(get(), get()) }
}
