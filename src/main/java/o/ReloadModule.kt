package o

import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards.reload.bottomsheets.ReloadBottomSheetFragment
import com.jaldara.emea.cards.autoReload.AutoReloadBottomSheetFragment

/** The reload sheet (the "reloadScreen" route), its view model and the handler that runs the 3DS steps a reload asks for; the auto-reload sheet ("autoReloadScreen") and its view model, which closes the sheet through it. */
val reloadModule = module {
    viewModel { common.ReloadViewModel(get(), CardBalanceFetcher(get(), CardBalanceRefresher(get())), get(), get(), get(), get()) }
    factory<app.ChallengeHandler> { app.PaymentChallengeHandler(MutableLiveData(false), get(common.DiQualifiers.paymentResultUrl()), get()) }
    factory<Fragment>(findRoute("reloadScreen")) { (card: Card) -> ReloadBottomSheetFragment.newInstance(card) }
    factory(AppScope.stateSeed()) { ClientBuilder().newTransitionTypes() }
    viewModel { (navigator: Navigator) ->
        AutoReloadController(get(), get(), get(), get(), navigator, CardBalanceFetcher(get(), CardBalanceRefresher(get())), get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory<Fragment>(findRoute("autoReloadScreen")) { (card: Card) -> AutoReloadBottomSheetFragment.newInstance(card) }
}
