package app

import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsContainerDTO
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import o.ApiClient
import o.Granularity
import o.ParamFetchCoroutine
import o.RequestParams
import o.SettingsFetchCoroutine

/**
 * The app settings API: the settings of every market (or the one asked for), and the pages that
 * error links point at.
 */
class AppSettingsService(private val apiClient: ApiClient) {

    /**
     * market and platform travel as query parameters; the settings are public, so no token is
     * sent.
     */
    suspend fun getAppSettings(apiVersion: String, strategy: String): AppSettingsContainerDTO {
        val params = RequestParams(
            path = "v1/appsettings",
            httpMethod = HttpMethod.Get,
            tokenScope = Granularity.NONE,
            queryParams = listOf("market" to apiVersion, "platform" to strategy),
        )
        return SettingsFetchCoroutine(apiClient, params).fetchSettings().data
    }

    /** The text at an error's details link, an absolute URL, fetched with the session's token. */
    suspend fun fetchPaymentErrorDetails(url: String): String {
        val params = RequestParams(
            url = url,
            isAbsolutePath = true,
            httpMethod = HttpMethod.Get,
            tokenScope = Granularity.USER_OR_APP,
        )
        return ParamFetchCoroutine(apiClient, params).fetch().data.bodyAsText()
    }

    /**
     * No endpoint for this call is known and nothing calls it yet; it fails, and the repository
     * drops the failure.
     */
    suspend fun submitKey(key: String?) {
        throw UnsupportedOperationException("No app settings endpoint takes a key")
    }
}
