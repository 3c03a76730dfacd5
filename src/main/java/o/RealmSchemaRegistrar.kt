/*
 * Registers the auth-side definitions into a SchemaBuilder when the registrar is invoked as a
 * declaration. Everything except RealmSession and LoadingState is a lazy singleton, created on
 * first lookup; those two are factories rebuilt per lookup. AuthService is built as TokenManager
 * from other registered entries. The logout path reaches back to AuthService only through lambdas
 * that call get when run, so building TokenManager does not need a finished logout handler.
 */
package o

import app.RealmOpener
import auth.TokenManager
import com.jaldara.emea.auth.models.TokenEntity
import io.realm.kotlin.Realm
import org.koin.dsl.bind

/**
 * Implements the declaration function type so RealmProvider can hand an instance straight to
 * module.
 */
internal class RealmSchemaRegistrar : (SchemaBuilder) -> Unit {
  override fun invoke(schema: SchemaBuilder) {
    registerModels(schema)
  }

  public fun registerModels(schema: SchemaBuilder) {
    // Also bound under its TokenDao type.
    schema.single<TokenDaoWrapper>(createdAtStart = false) { _ ->
        val authService: AuthService = get()
        // Shares the AuthService singleton with TokenHolder below.
        TokenDaoWrapper(authService)
      }
      .applyOptions(null)
      .bind(TokenDao::class)
    // The callback is the qualified logout function registered further down.
    schema.single<AuthService>(createdAtStart = false) { _ ->
        TokenManager(
            tokenRequester = get(),
            configDao = get(),
            callback = get(AppScope.functionQualifier()),
            transitionResult = get(),
            authRepository = get(),
            cameraStrategy = get())
      }
    schema.single<AuthRepository>(createdAtStart = false) { _ ->
        AuthRepository(
            keyDao = get(),
            configDao = get(),
            tokenStorage = get(),
            connectionProvider = get())
      }
      .applyOptions(null)
    // The auth realm is registered under its own qualifier.
    schema.single<Realm>(AppScope.realmQualifier(), createdAtStart = false) { _ ->
        RealmOpener.openRealm(
            reporter = get(AppScope.stepCountQualifier()),
            settings = RealmConfig(
            name = "auth.realm",
            version = 0L,
            classes = setOf(TokenEntity::class),
            payload = get<ByteArray>(AppScope.byteArrayQualifier()),
            migration = AuthMigration()))
      }
    // Each session is new, but every one wraps the single realm opened under realmQualifier.
    schema.factory<RealmSession> { _ ->
        RealmSessionImpl(realm = get(AppScope.realmQualifier()))
      }
    // Resolved by AuthRepository as its keyDao.
    schema.single<KeyDao>(createdAtStart = false) { _ ->
        KeyDao(apiClient = get(AppScope.apiClientQualifier()))
      }
    // Also bound under its CacheService type.
    schema.single<TokenHolder>(createdAtStart = false) { _ ->
        val authService: AuthService = get()
        TokenHolder(authService)
      }
      .applyOptions(null)
      .bind(CacheService::class)
    // What TokenManager runs when it resets the session: the logout, looked up only when called
    // (the logout itself resolves AuthService).
    schema.single<suspend (Unit) -> Unit>(AppScope.functionQualifier()) { _ ->
        val logout: suspend (Unit) -> Unit = { get<LoadingState>().fetch(true) }
        logout
      }
    // The logout use case, a new one per lookup.
    schema.factory<LoadingState> { _ ->
        SessionLogoutHandler(
            appConfig = get(),
            tokenRepository = get(),
            sessionStarter = SessionStarter { get<SessionPresenter>().setLoggedIn(false) },
            analyticsTracker = get(),
            tokenRefresher = TokenRefresher { get<AuthService>().getAppToken() },
            logoutGate = LogoutGate { get<AppPreferenceStore>().clear() },
            eventTracker = TransitionTypes())
      }
  }
}
