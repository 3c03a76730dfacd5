package app

/** The request that AsyncDelivery runs on. */
class DeliveryRequest
