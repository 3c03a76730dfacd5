/*
 * Loads the level for a delivery request, then stores it, and returns the loaded result; start
 * registers the action with the helper.
 */
package app

import o.AsyncAction

class AsyncDelivery(
    private val value: PriceLevelSource
) : AsyncAction<DeliveryRequest, Boolean> {

    override suspend fun execute(activity: DeliveryRequest): Boolean {
        val result = this.value.loadLevel(activity)
        this.value.storeLevel(activity)
        return result
    }

    override fun start() {
        AsyncAction.AsyncActionHelper.register(this)
    }
}
