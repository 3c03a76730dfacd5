package com.jaldara.emea.data.api

import android.content.Context
import app.TokenKeys
import o.ConfigDao

/**
 * The API configuration of one environment and API: host, API key and OAuth client come from the
 * string resources `<environment>_<api>_Url`, `_ApiKey`, `_ClientId` and `_ClientSecret` (for
 * example qs_prod_openApi_Url); the access token of the last session is kept in preferences under
 * [tokenKeys].
 */
class ApiConfigProviderImpl(
    private val context: Context,
    private val environment: String,
    private val api: Api,
    private val isDebug: Boolean,
    private val tokenKeys: TokenKeys,
) : ConfigDao {

    enum class Api(val key: String) { OPENAPI("openApi") }

    private val prefs = context.getSharedPreferences(environment, Context.MODE_PRIVATE)

    private fun setting(name: String): String {
        val id = context.resources.getIdentifier("${environment}_${api.key}_$name", "string", context.packageName)
        return context.getString(id)
    }

    override fun host() = setting("Url")
    override fun getApiKey() = setting("ApiKey")
    override fun getClientId() = setting("ClientId")
    override fun getClientSecret() = setting("ClientSecret")

    override fun getAccessToken(): String? = prefs.getString(tokenKeys.userAccessToken, null)
    override fun getRefreshToken(): String? = prefs.getString(tokenKeys.userRefreshToken, null)
    override fun getExpiresIn() = prefs.getString(tokenKeys.userExpiresIn, null)?.toLongOrNull() ?: 0L

    override fun saveAccessToken(token: String) {
        prefs.edit().putString(tokenKeys.userAccessToken, token).apply()
    }

    override fun clear() {
        prefs.edit().remove(tokenKeys.userAccessToken).apply()
    }
}
