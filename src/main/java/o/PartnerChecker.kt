/*
 * Adapts partner verification to Fetchable: fetch casts its input to Param and passes it to
 * checkPartner, which verifies against the PriceLevelSource before fetching and storing hours
 * through that same source.
 */
package o

class PartnerChecker(private val priceLevel: PriceLevelSource) : Fetchable<Any, Boolean> {

    class Param(val partnerNumber: String, val organisationId: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            // Two Params are equal only when both partner number and organisation id match,
            // consistent with hashCode.
            if (partnerNumber != other.partnerNumber) return false
            if (organisationId != other.organisationId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = partnerNumber.hashCode()
            result = 31 * result + organisationId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Param(partnerNumber=$partnerNumber, organisationId=$organisationId)"
        }

    }

    override suspend fun fetch(value: Any): Boolean {
        // A value that is not a Param makes this cast throw ClassCastException.
        return checkPartner(value as Param)
    }


    // Verifies the partner; on success the hours are fetched and stored.
    suspend fun checkPartner(param: Param): Boolean {
        val customer = priceLevel.verifyPartner(param.organisationId, param.partnerNumber)
        if (!customer) return false

        val hours = priceLevel.fetchHours()
        priceLevel.storeHours(hours)
        // Always true here, since the false case returned earlier.
        return customer
    }


}
