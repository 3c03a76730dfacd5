/*
 * Implements the profile repository on top of the API client, mapping each operation to one
 * user-token HTTP call. Every public method builds a RequestParams, executes it and, on any
 * throwable, passes the error to handleFailure. That method either adjusts the token state or
 * rethrows, and if it returns, the method sends the same request once more. A failure on that
 * second attempt is not caught, so it reaches the caller. Response bodies are converted to domain
 * models only after a successful call.
 */
package shared

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.profile_kmm.data.remote.model.EmailPreferencesDTO
import com.jaldara.emea.profile_kmm.data.remote.model.UpdateBirthdayDTO
import com.jaldara.emea.profile_kmm.data.remote.model.UpdateEmailPreferencesDTO
import com.jaldara.emea.profile_kmm.data.remote.model.UpdatePartnerNumberDTO
import com.jaldara.emea.profile_kmm.data.remote.model.UserDTO
import common.toProfileModel
import io.ktor.http.HttpMethod
import o.ApiClient
import o.ApiErrorCode
import o.AuthType
import o.IndexRange
import o.RemoteService
import o.RequestParams
import o.TokenScope
import o.execute

class ProfileRepositoryImpl(
    private val apiClient: ApiClient
) : ProfileRepository {

    /**
     * Reads the current user from v1/me and converts the UserDTO body with toProfileModel.
     */
    override suspend fun fetchUser(): ProfileModel {
        val requestContext = RequestParams(
            url = "v1/me",
            httpMethod = HttpMethod.Get,
            authType = AuthType.USER_TOKEN
        )
        val response = try {
            // The first attempt; its exception is caught so that a token problem can be repaired
            // before the one retry.
            apiClient.execute<UserDTO>(requestContext)
        } catch (e: Throwable) {
            handleFailure(e, requestContext)
            // Runs only when handleFailure returns instead of throwing; an exception here
            // propagates unchanged.
            apiClient.execute<UserDTO>(requestContext)
        }
        return response.body.toProfileModel()
    }

    override suspend fun updateEmailPreferences(
        email: String,
        language: String,
        preferences: EmailPreferences
    ): EmailPreferences {
        // The DTO is built with positional arguments, language first and then email, so this order
        // must match the UpdateEmailPreferencesDTO constructor. A null channel is sent as an empty
        // string.
        val request =
            UpdateEmailPreferencesDTO(
                language,
                email,
                preferences.enabled(),
                preferences.isEnabled(),
                preferences.channel().orEmpty()
            )
        val requestContext = RequestParams(
            url = "v1/preferences/email",
            httpMethod = HttpMethod.Put,
            authType = AuthType.USER_TOKEN,
            body = request
        )
        val response = try {
            apiClient.execute<EmailPreferencesDTO>(requestContext)
        } catch (e: Throwable) {
            handleFailure(e, requestContext)
            apiClient.execute<EmailPreferencesDTO>(requestContext)
        }
        // The server's copy of the preferences is returned, not the preferences that were passed
        // in.
        return response.body.toEmailPreferences()
    }

    override suspend fun updateBirthday(indexRange: IndexRange) {
        // The range's start and end become the two fields of the birthday body.
        val request = UpdateBirthdayDTO(indexRange.start, indexRange.end)
        val requestContext = RequestParams(
            url = "v1/me/birthday",
            httpMethod = HttpMethod.Put,
            authType = AuthType.USER_TOKEN,
            body = request
        )
        try {
            // The response carries no body, so success is only the absence of an exception.
            apiClient.execute<Unit>(requestContext)
        } catch (e: Throwable) {
            handleFailure(e, requestContext)
            apiClient.execute<Unit>(requestContext)
        }
    }

    override suspend fun updatePartnerNumber(partnerNumber: String, verificationCode: String) {
        // The partner number and its verification code are sent together in one PUT body.
        val request = UpdatePartnerNumberDTO(partnerNumber, verificationCode)
        val requestContext = RequestParams(
            url = "v1/me/partner",
            httpMethod = HttpMethod.Put,
            authType = AuthType.USER_TOKEN,
            body = request
        )
        try {
            apiClient.execute<Unit>(requestContext)
        } catch (e: Throwable) {
            handleFailure(e, requestContext)
            apiClient.execute<Unit>(requestContext)
        }
    }

    /**
     * Refreshes the token after a forbidden or authentication failure so that the original
     * request can be sent again; any other failure is rethrown.
     */
    private suspend fun handleFailure(e: Throwable, requestContext: RequestParams) {
        // Only a RepositoryException whose errorInfo matches FORBIDDEN enters this branch; any
        // other RepositoryException falls through to the rethrow below.
        if (e is RepositoryException && e.errorInfo.matches(ApiErrorCode.FORBIDDEN()))
            when (requestContext.authType) {
                AuthType.USER_TOKEN ->
                    apiClient.activityRecognition.remoteService.refresh(
                        RemoteService.RefreshRequest(TokenScope.REFRESH_USER, requestContext.endpoint)
                    )
                AuthType.USER_OR_APP_TOKEN ->
                    apiClient.activityRecognition.remoteService.refresh(
                        RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, requestContext.endpoint)
                    )
                // App-token requests clear the token store instead of calling refresh.
                AuthType.APP_TOKEN ->
                    apiClient.activityRecognition.tokenStore.clear()
                else -> Unit
            }
        else if (e is AuthException) {
            // Uses the same per-auth-type handling as the forbidden branch.
            when (requestContext.authType) {
                AuthType.USER_TOKEN ->
                    apiClient.activityRecognition.remoteService.refresh(
                        RemoteService.RefreshRequest(TokenScope.REFRESH_USER, requestContext.endpoint)
                    )
                AuthType.USER_OR_APP_TOKEN ->
                    apiClient.activityRecognition.remoteService.refresh(
                        RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, requestContext.endpoint)
                    )
                AuthType.APP_TOKEN ->
                    apiClient.activityRecognition.tokenStore.clear()
                else -> Unit
            }
        } else throw e
    }
}
