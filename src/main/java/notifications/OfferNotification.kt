package notifications

// An offer's details: its title.
typealias OfferDetails = o.OfferDetails

/** A rewards offer as stored with the rewards status: its offer id, its store id and its details. */
data class OfferNotification(
    val offerId: String,
    val storeId: String,
    val offerDetails: OfferDetails,
)
