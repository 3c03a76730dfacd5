package o

/**
 * What o/PartnerChecker.kt checks a partner number through: the check itself, then the hours it
 * fetches again and stores once the partner is known.
 */
interface PriceLevelSource {
    suspend fun verifyPartner(organisationId: String, partnerNumber: String): Boolean

    suspend fun fetchHours(): Any?

    suspend fun storeHours(hours: Any?)
}
