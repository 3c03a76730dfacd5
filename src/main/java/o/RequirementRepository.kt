package o

import com.jaldara.emea.base_kmm.data.vo.NewAccountRequirementDTO

class RequirementRepository(private val profileSource: ProfileSource): Fetchable{
    override suspend fun load(input: Any?): Any? {
        // Null passes through the cast; any other non-AddressTransition input throws
        // ClassCastException.
        return fetchRequirement(input as AddressTransition?)
    }

    override fun reset() = super.reset()

    suspend fun fetchRequirement(transition: AddressTransition?): NewAccountRequirementDTO = profileSource.requestRequirement(transition)

}
