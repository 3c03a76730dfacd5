package o

internal class TokenDaoWrapper(
  private val tokenSource: AuthService
) : RemoteService<RemoteService.Token> {
  override fun start() {
    RemoteService.Registry.initialize(this)
  }

  // Fetches the token that matches the requested scope.
  override suspend fun requestToken(scope: RemoteService.Token) =
    when (scope.scope()) {
      // The when has no else branch, so each new TokenScope value needs its own case here.
      TokenScope.USER -> tokenSource.sessionToken().accessToken()
      TokenScope.REFRESH_USER -> tokenSource.refreshToken().accessToken()
      TokenScope.USER_OR_APP -> tokenSource.sessionTokenOrApp().accessToken()
      TokenScope.REFRESH_USER_OR_APP -> tokenSource.refreshTokenOrApp().accessToken()
    }.nullIfEmpty()
}
