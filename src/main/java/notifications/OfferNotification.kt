package notifications

// An offer's details: its title (o.ActivityTransition prints itself as OfferDetails).
typealias OfferDetails = o.ActivityTransition

/** A rewards offer as stored with the rewards status: its root and store offer ids and its details. */
data class OfferNotification(
    val rootOfferId: String,
    val storeOfferId: String,
    val offerDetails: OfferDetails,
)
