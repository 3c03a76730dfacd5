package app

import androidx.lifecycle.MutableLiveData

// The reload challenge view model's sources: the card store does each of these calls.
typealias ReloadRepository = cards.CardStore
typealias ReloadChallengeRepository = cards.CardStore
typealias AutoReloadChallengeRepository = cards.CardStore
typealias ChallengeValidationRepository = cards.CardStore
// The confirmation of a reload challenge, after which the card's balance is fetched and stored.
typealias CardBalanceRepository = o.CardBalanceFetcher
// A card after an auto-reload challenge step, with the challenge still to pass, if any.
typealias ChallengeDetail = cards.CardResult
typealias BalanceState = com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
// The view model a PaymentChallengeHandler drives.
typealias ChallengeViewModel = ReloadChallengeViewModel
// True while the 3DS SDK collects device data.
typealias ChallengeState = MutableLiveData<Boolean>

object LetUtils {
    inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
        if (a != null && b != null) block(a, b) else null
}
