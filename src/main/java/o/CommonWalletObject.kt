package o

import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the onboarding's preference choices as the user's order preferences: on the device, and on
 * the backend (PUT v2/preferences/order) when a user is signed in.
 */
class CommonWalletObject(
    private val api: OrderPreferencesApi,
    private val authService: AuthService,
    private val store: PreferenceStore,
    private val transitions: AppPreferenceStore,
) : CardStore {

    override suspend fun buildCard(page: Int, useInit: Boolean) = transitions.setOnboardingV1()

    override suspend fun save(list: List<CardInfo>) {
        val preferences = OrderPreferencesDTO(
            drinkSize = list.filterIsInstance<CardInfo.Selectable.Section>().firstOrNull()?.selectables?.firstOrNull { it.isSelected }?.lastState,
            milk = list.filterIsInstance<CardInfo.Selectable.Panel>().firstOrNull()?.pans?.firstOrNull { it.isSelected }?.lastState,
            extraShots = list.filterIsInstance<CardInfo.Selectable.Item>().firstOrNull()?.options?.firstOrNull { it.isSelected }?.payloadId,
        )
        store.put(KEY, Json.encodeToString(preferences))
        if (authService.hasValidToken()) api.updateOrderPreferences(preferences)
    }

    /** The preferences saved on the device, if any. */
    fun saved(): OrderPreferencesDTO? = store.resolve(KEY).takeIf { it.isNotEmpty() }?.let { Json.decodeFromString<OrderPreferencesDTO>(it) }

    companion object {
        const val KEY = "ORDER_PREFERENCES"
    }
}
