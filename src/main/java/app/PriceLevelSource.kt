package app

/** Where AsyncDelivery reads a delivery request's price level from and stores it to. */
interface PriceLevelSource {
    fun loadLevel(request: DeliveryRequest): Boolean

    fun storeLevel(request: DeliveryRequest)
}
