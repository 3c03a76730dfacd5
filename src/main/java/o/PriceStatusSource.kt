package o

import kotlinx.coroutines.flow.Flow

/** Whether the order tab's menu is ready, for the menu view model's isReadyFlow. */
interface PriceStatusSource {
    fun priceFlow(parameters: Unit): Flow<Boolean>
}
