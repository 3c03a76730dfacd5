/*
 * Implements AccountApi by passing password checks, password resets, registration and profile
 * reads on to AccountService. Before a password check or a registration, it asks RiskAssessor for
 * a reputation. If none comes back, it uses an AccertifyReputationDTO built from null, so the
 * service call always gets a non-null reputation. It keeps no state between calls.
 */
package o

import com.jaldara.emea.account_kmm.models.ProfileDTO
import com.jaldara.emea.base_kmm.data.vo.AccertifyReputationDTO
import com.jaldara.emea.base_kmm.data.vo.NewAccountRequirementDTO
import com.jaldara.emea.base_kmm.data.vo.ResetPasswordDTO
import com.jaldara.emea.base_kmm.data.vo.ValidatePasswordDTO

class AccountRepository(
    private val api: AccountService,
    private val riskAssessor: RiskAssessor
) : AccountApi {
    /**
     * Any value validatePassword returns is dropped. The caller only sees whether this suspend
     * call finishes.
     */
    override suspend fun checkPassword(password: String) {
        val reputation = riskAssessor.getAccertifyRisk()
            .reputation ?: AccertifyReputationDTO(null)
        api.validatePassword(
            ValidatePasswordDTO(
                password,
                false,
                reputation
            )
        )
    }

    override suspend fun resetPassword(email: String, accessToken: String) {
        api.resetPassword(ResetPasswordDTO(email, email), accessToken)
    }

    override suspend fun register(account: RegistrationForm): NewAccountRequirementDTO {
        val reputation = riskAssessor.getAccertifyRisk()
            .reputation ?: AccertifyReputationDTO(null)
        // A null registration key is turned into a non-null string by orEmpty. The third argument
        // is a fixed string literal.
        return api.registerUser(
            account.toUserRegistration(reputation),
            account.registrationKey().orEmpty(),
            "Android"
        )
    }

    override suspend fun getProfile(): ProfileDTO = api.getProfile()
}
