package o

import android.content.Context
import app.InboxMessage
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The home view model's sources (HomeTileSources.kt) over the app's repositories, as HomeModule binds them.

/**
 * Syncs the stored cards with the backend's (as domain/AutoReloadSyncTask, left out, does): drops
 * stored ids no card carries, stores the cards, then refreshes their balances (a card whose balance
 * is under 15 minutes old is left alone when skipRecent is set).
 */
class StoredCardsSync(private val cardStore: cards.CardStore) : TileCache {
    override suspend fun sync(data: TileCache.SyncRequest) {
        val cards = cardStore.getCards()
        cardStore.getCardIds().filter { id -> cards.none { it.cardId == id } }.forEach { cardStore.deleteCardById(it) }
        cardStore.saveCards(cards)
        val recent = System.currentTimeMillis() - 15 * 60 * 1000
        cards.forEach { card ->
            val id = card.cardId
            when {
                data.skipRecent && (card.balanceDate ?: 0L) > recent -> {}
                data.refreshBalances && id != null -> cardStore.saveBalance(id, cardStore.getBalance(id))
            }
        }
    }
}

/** A home refresh syncs the cards again, balances included. */
class CardsRefresh(private val cards: TileCache) : CancellationHandle {
    override suspend fun execute() = cards.sync(TileCache.SyncRequest(skipRecent = false, refreshBalances = true))
}

/** Reloads the stores (and so their opening hours) around the current location. */
class StoresRefresh(private val stores: MarketRefresher) : OpeningHoursStore {
    override suspend fun execute() = stores.refresh()
}

/** Whether the nearest store is open now; false while no store is known. */
class NearestStoreOpen(private val stores: MarketRefresher) : IsOpenCheck {
    override suspend fun check(): Boolean = FilteredStoreFlow(stores.updateState).first()?.isOpen == true
}

/** The user's payment methods, fetched from the API. */
class PaymentMethodsFetch(private val api: notifications.PaymentMethodsDataSource) : Callbacks {
    override suspend fun fetch(params: Unit): List<PaymentMethod> = api.getPaymentMethods().map { it.toPaymentMethod() }
}

/** The header's text: the member's level, from the stored rewards status. */
class RewardsHeader(private val store: RewardsStatusStore) : PlusCodeSchema {
    override fun observe(): Flow<FadeIn> = RewardsStatusSource(store).apply(Unit).map { FadeIn(it.currentLevel) }
}

/** The latest page of the card history. */
class RecentHistory(private val api: PaginatedHistoryApi) : AnchorController {
    override fun getBounds(request: Unit): Flow<List<LatLngBoundsBuilder>> = flow {
        emit(api.getPaginatedHistory(null, 0, 20).body.historyItems.orEmpty())
    }
}

/**
 * Google Pay's readiness on this device; cards are saved to Google Wallet through the same service,
 * so without it there are none.
 */
class GooglePayReadiness(private val context: Context) : PaymentsClientProvider, WalletObjectsClientProvider {
    private fun isReady(): Boolean = runCatching {
        val request = IsReadyToPayRequest.fromJson(
            "{\"apiVersion\":2,\"apiVersionMinor\":0,\"allowedPaymentMethods\":[{\"type\":\"CARD\",\"parameters\":" +
                "{\"allowedAuthMethods\":[\"PAN_ONLY\",\"CRYPTOGRAM_3DS\"],\"allowedCardNetworks\":[\"MASTERCARD\",\"VISA\"]}}]}"
        )
        Tasks.await(Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().build()).isReadyToPay(request)) == true
    }.getOrDefault(false)

    override fun getPayments(request: Unit): Flow<Boolean> = flow { emit(isReady()) }

    override fun getWalletObjects(request: Unit): Flow<Boolean> = flow { emit(isReady()) }
}

/**
 * Which dashboard cards show, from the stored cards, the rewards status, the nearest store, the
 * inbox and Google Pay's readiness; cards with no source here stay hidden.
 */
class DashboardCards(
    private val cardStore: cards.CardStore,
    private val rewards: RewardsStatusStore,
    private val stores: MarketRefresher,
    private val payments: PaymentsClientProvider,
    private val content: ArticleRepository
) : TextureStyle.Builder {
    override fun observe(): Flow<TextureStyle.Cards> = combine(
        cardStore.cardsFlow(),
        rewards.observeStatus(),
        FilteredStoreFlow(stores.updateState),
        payments.getPayments(Unit).onStart { emit(false) },
        // The rich-content carousels; the dashboard shows the first one that has cards.
        flow { emit(suspendCoroutineUninterceptedOrReturn { content.getArticles(it) } as List<RichContentCarousel>) }
            .catch { emit(emptyList()) }.onStart { emit(emptyList()) }
    ) { cards, status, store, payReady, carousels ->
        val carousel = carousels.firstOrNull { !it.cards.isNullOrEmpty() }
        val inbox = MessageCenter.shared().inbox().messages().map { InboxMessage(it.messageId(), it.title()) }
        val level = FilterKey.fromLevel(status?.currentLevel)
        TextureStyle.Cards(
            noRewardsYet = TextureStyle.Plain(status != null && status.pointsTotal == 0f),
            inbox = TextureStyle.Inbox(inbox.isNotEmpty(), inbox),
            tapToPay = TextureStyle.Text(payReady && cards.isNotEmpty()),
            letsGetStarted = TextureStyle.Plain(cards.isEmpty()),
            makeTheMost = TextureStyle.Plain(cards.isNotEmpty() && status == null),
            myRewards = TextureStyle.Rewards(status != null && status.coupons.isNotEmpty(), status?.coupons?.size ?: 0, status?.label.orEmpty()),
            store = TextureStyle.Store(
                store != null, store?.latitude?.let { lat -> store.longitude?.let { LatLngDTO(lat, it) } }, store
            ),
            greenStatus = TextureStyle.GreenStatus(
                status != null && level == FilterKey.GREEN, status?.pointsTotal?.toInt() ?: 0,
                ((status?.pointsTotal ?: 0f) + (status?.pointsNeededForNextLevel ?: 0f)).toInt()
            ),
            goldStatus = TextureStyle.GoldStatus(
                status != null && level == FilterKey.GOLD,
                status?.takeIf { it.tierPointsFreeItemThreshold > 0f }
                    ?.let { (it.pointsEarnedTowardNextFreeReward / it.tierPointsFreeItemThreshold).toDouble() } ?: 0.0,
                status?.label
            ),
            richContent = TextureStyle.RichContent(carousel != null, carousel ?: CarouselContent(null, null))
        )
    }
}
