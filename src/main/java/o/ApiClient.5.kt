package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.base_kmm.utils.errors.StarbucksException
import com.jaldara.emea.base_kmm.utils.errors.UnknownNetworkException

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "unused")
internal class ApiClient(
    val activityRecognition: ActivityRecognition,
    internal val httpClient: HttpClient,
    private val transitionTypes: TransitionTypes
) {

    /**
     * Logs the error and wraps ktor response errors into [RepositoryException]
     */
    suspend fun handleError(error: Throwable): Throwable = when (error) {
        is ResponseException -> {
            val response = error.response
            val errorInfo = ActivityRecognitionApi.errorInfo(response)
            transitionTypes.logTransition(
                TransitionTypesTag.RESPONSE,
                errorInfo.error?.errorType ?: ""
            )
            RepositoryException(errorInfo)
        }
        else -> {
            // An empty string is logged when the error has no message; the error itself is
            // returned unwrapped.
            transitionTypes.logTransition(TransitionTypesTag.RESPONSE, error.message ?: "")
            error
        }
    }

    /**
     * Maps [RepositoryException] to proper one depending on status code and [forceAuth]
     */
    private fun mapRepositoryException(
        forceAuth: Boolean,
        error: RepositoryException
    ): Throwable = when {
        // The auth-error match is checked before the status code, so a matching error becomes an
        // AuthException whatever its status.
        error.errorInfo.matches(ActivityRecognitionClient.AUTH_ERROR.invoke()) -> AuthException(error.errorInfo)
        else -> when (error.errorInfo.statusCode()) {

            // 400 and 403 count as auth failures only when forceAuth is set; otherwise the
            // repository error is kept.
            400, 403 -> if (forceAuth) AuthException(error.errorInfo) else error
            401 -> AuthException(error.errorInfo)
            // Any status not listed, for example 404, becomes UnknownNetworkException and drops
            // the error details.
            500, 304 -> error
            else -> UnknownNetworkException()
        }
    }

    /**
     * Maps exception to [StarbucksException]
     */
    fun Throwable.toStarbucksException(forceAuth: Boolean): Throwable =
        when (this) {
            is RepositoryException -> mapRepositoryException(
                forceAuth,
                this
            )
            is StarbucksException -> this
            else -> UnknownNetworkException()
        }
}
