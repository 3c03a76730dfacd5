package o

import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The reload sheet's view model and the handler that runs the 3DS steps a reload asks for. */
val reloadModule = module {
    viewModel { common.ReloadViewModel(get(), CardBalanceFetcher(get(), CardBalanceRefresher(get())), get(), get(), get(), get()) }
    factory<app.ChallengeHandler> { app.PaymentChallengeHandler(MutableLiveData(false), get(common.DiQualifiers.paymentResultUrl()), get()) }
}
