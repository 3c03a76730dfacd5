package notifications

// An offer's details: its title (o.ActivityTransition prints itself as OfferDetails).
typealias OfferDetails = o.ActivityTransition

/** A rewards offer as stored with the rewards status: its offer id, its store id and its details. */
data class OfferNotification(
    val offerId: String,
    val storeId: String,
    val offerDetails: OfferDetails,
)
