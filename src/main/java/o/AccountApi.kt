package o

import com.jaldara.emea.account_kmm.models.ProfileDTO
import com.jaldara.emea.base_kmm.data.vo.NewAccountRequirementDTO

/** The account calls the sign-in, sign-up and password screens make (AccountRepository). */
interface AccountApi {
    /** POST v1/me/login/validate-password; throws when the password is wrong. */
    suspend fun checkPassword(password: String)

    /** POST v1/login/forgot-password: mails a reset link ([accessToken] is the locale sent). */
    suspend fun resetPassword(email: String, accessToken: String)

    /** POST v1/account/create. */
    suspend fun register(account: RegistrationForm): NewAccountRequirementDTO

    /** GET v1/me/profile. */
    suspend fun getProfile(): ProfileDTO
}

// The API class AccountRepository calls, and the risk data source it asks before each call.
typealias AccountService = AccountRequirementApi
typealias RiskAssessor = CameraStrategy
