/*
 * Answers a token request by choosing one auth service call from the request's scope and returning
 * that token's access string, or null when the call yields no token.
 */
package o

internal class TokenDaoWrapper(
  private val tokenSource: AuthService
) : RemoteService {

  // Fetches the token that matches the requested scope.
  override suspend fun requestToken(scope: TokenProvider.Request) =
    when (scope.scope()) {
      TokenScope.USER -> tokenSource.getUserToken()?.accessToken()
      // Unlike the other branches, this call's result is used without a null check.
      TokenScope.REFRESH_USER -> tokenSource.refreshUserToken().accessToken()
      TokenScope.USER_OR_APP -> tokenSource.getSessionToken()?.accessToken()
      TokenScope.REFRESH_USER_OR_APP -> tokenSource.getAppToken()?.accessToken()
    }.nullIfEmpty()
}
