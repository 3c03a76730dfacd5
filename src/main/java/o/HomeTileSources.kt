package o

import kotlinx.coroutines.flow.Flow

// What the home view model (HomeDashboardViewModel) is given, with only the members it calls.

/** Clears the cached tiles when the home screen is refreshed. */
interface CancellationHandle {
    suspend fun execute()
}

/** Loads the stores' opening hours when the home screen starts. */
interface OpeningHoursStore {
    suspend fun execute()
}

/** Syncs the stored cards; skipRecent leaves cards updated in the last minutes alone. */
interface TileCache {
    suspend fun sync(data: SyncRequest)

    data class SyncRequest(val skipRecent: Boolean, val refreshBalances: Boolean)
}

/** The header's data as it changes. */
interface PlusCodeSchema {
    fun observe(): Flow<FadeIn>
}

/** The history entries the home screen shows with the cards. */
interface AnchorController {
    fun getBounds(request: Unit): Flow<List<LatLngBoundsBuilder>>
}

/** Whether Google Pay can be used on this device. */
interface PaymentsClientProvider {
    fun getPayments(request: Unit): Flow<Boolean>
}

/** Whether the user's cards are saved to Google Wallet. */
interface WalletObjectsClientProvider {
    fun getWalletObjects(request: Unit): Flow<Boolean>
}

/** Whether the nearest store is open now. */
interface IsOpenCheck {
    suspend fun check(): Boolean
}

/** A section's state; Content carries whether it is still loading. */
sealed class SectionState {
    data class Content(val loading: Boolean) : SectionState()
}

/** The header's text. */
data class FadeIn(val text: String)
