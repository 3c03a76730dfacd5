/*
 * Adapts the account register call to Fetchable: fetch passes the RegistrationForm straight to the
 * API and returns its requirement DTO.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NewAccountRequirementDTO

class RequirementRepository(private val profileSource: AccountApi): Fetchable<RegistrationForm, NewAccountRequirementDTO> {
    override suspend fun fetch(params: RegistrationForm): NewAccountRequirementDTO {
        return fetchRequirement(params)
    }

    /**
     * Defers to Fetchable's default refresh, since this class keeps no cached state.
     */
    override fun refresh() = super.refresh()

    suspend fun fetchRequirement(transition: RegistrationForm): NewAccountRequirementDTO = profileSource.register(transition)

}
