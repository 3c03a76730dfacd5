package o

import android.os.Build
import app.TokenKeys
import com.jaldara.emea.data.api.ApiConfigProviderImpl
import com.jaldara.emea.data.api.ShapeHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The API clients and what they and the network module's factories look up that no module in the
 * build binds: o/Geofence (left out: most of its definitions build classes no file has) declares
 * the clients and their settings, app/AppModule.2 (left out) the API configuration and the shape
 * helper. Every client is made by the app's pinned factories: ApiClientFactory for the open API
 * (asked for under version6_1 and apiQualifier), ClientFactory for the session's own client (KeyDao,
 * under apiClientQualifier), whose settings hold no token provider as it asks for its tokens itself.
 */
val apiClientsModule: Module = module {
    single { AppFeatureFlags(androidContext()) }
    factory { ShapeHelper(androidApplication()) }
    factory<ConfigDao> {
        val tokenKeys = TokenKeys(
            "user_refresh_token", "user_access_token", "user_expires_in",
            "market_application_refresh_token", "market_application_access_token", "market_application_expires_in",
        )
        ApiConfigProviderImpl(androidContext(), "qs_prod", ApiConfigProviderImpl.Api.OPENAPI, false, tokenKeys)
    }
    single(AppScope.getApiSettingsQualifier()) { apiSettings(this, get()) }
    single(AppScope.recognitionScope()) { apiSettings(this, RemoteServiceStub()) }
    single(AppScope.getClientOptionsQualifier()) { ClientBuilder().newTransitionTypes() }
    single(AppScope.transitionScope()) { ClientBuilder().newTransitionTypes() }
    single(AppScope.getVersion6_1()) { ApiClientFactory.createApiClient(this, it) }
    single(AppScope.apiQualifier()) { get<ApiClient>(AppScope.getVersion6_1()) }
    // The rewards status source's client (ExceptionalFactory): the open API's, as apiQualifier's.
    single(AppScope.errorQualifier) { get<ApiClient>(AppScope.getVersion6_1()) }
    single(AppScope.apiClientQualifier()) { ClientFactory.create(this, it) }
}

/** The open API's base URL and key from the configuration, [tokens], and the app and device the User-Agent names. */
private fun apiSettings(scope: DependencyScope, tokens: RemoteService): ApiSettings {
    val context = scope.androidContext()
    val config = scope.get<ConfigDao>()
    return ApiSettings(
        "https://${config.host()}/", config, tokens, context.applicationInfo.loadLabel(context.packageManager).toString(),
        scope.get(AppScope.getVersion3_0()), Build.MODEL, scope.get(AppScope.getVersion4_0()),
    )
}
