package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.combine

/**
 * Every check method ends in validate, so each call publishes one result to results and returns
 * whether that result carried no error code.
 */
open class ChangeTracker(
    private val seed: SettingValidator,
    scopeProvider: Scopes.Provider,
    accountInfo: AccountInfo
) : ScopedViewModel(accountInfo, scopeProvider) {
    /**
     * combine emits nothing until both loading() and errorEvents() have emitted once; after that,
     * an emission from either rebuilds the state from the latest pair.
     */
    override val viewState = combine(
        loading(),
        errorEvents()
    ) { loading, error ->
        ViewState(loading, error)
    }.asStateSource()
    private val _state = StateLiveData<ValidationResult>()
    /**
     * Exposed as plain LiveData so observers cannot publish; only validate writes to it.
     */
    val results: LiveData<ValidationResult> = _state

    fun checkPassword(credentialType: CredentialType, userInput: String, includeK6: Int): Boolean {
        val response = Setting.InputSetting(credentialType, userInput, includeK6)
        return validate(response)
    }

    fun checkName(userInput: String, includeK6: Int): Boolean {
        val response = Setting.NameSetting(userInput, includeK6)
        return validate(response)
    }

    fun checkPasswordSetting(credentialType: CredentialType, userInput: String, includeK6: Int): Boolean {
        val response = Setting.MatchSetting(credentialType, userInput, includeK6)
        return validate(response)
    }

    fun checkAllCredentials(userInput: String): Boolean {
        // Every rule is evaluated so that each result gets published.
        var flag = true

        val response1 = Setting.CountedSetting(CredentialType.PASSWORD, length = 8, userInput, year = -1)
        // validate is called on its own line, because writing flag && validate(...) would skip the
        // remaining rules after the first failure.
        val errorCodeValid1 = validate(response1)
        flag = flag && errorCodeValid1

        val response2 = Setting.MinimumSetting(CredentialType.PASSWORD, length = 1, userInput, year = -1)
        val errorCodeValid2 = validate(response2)
        flag = flag && errorCodeValid2

        val response3 = Setting.RequirementSetting(CredentialType.PASSWORD, length = 1, userInput, year = -1)
        val errorCodeValid3 = validate(response3)
        flag = flag && errorCodeValid3

        val response4 = Setting.QuotaSetting(CredentialType.PASSWORD, length = 1, userInput, year = -1)
        val errorCodeValid4 = validate(response4)
        flag = flag && errorCodeValid4

        val response5 = Setting.ThresholdSetting(CredentialType.PASSWORD, length = 1, userInput, year = -1)
        val errorCodeValid5 = validate(response5)
        flag = flag && errorCodeValid5

        val response6 = Setting.PlainSetting(CredentialType.PASSWORD, userInput, year = -1)
        val errorCodeValid6 = validate(response6)
        flag = flag && errorCodeValid6

        // checkPassword sits before && so it always runs and publishes its result; with flag
        // first, a failed rule would short-circuit it away.
        return checkPassword(CredentialType.PASSWORD, userInput, includeK6 = -1) && flag
    }

    fun checkCredential(
        credentialType: CredentialType,
        userInput: String,
        length: Int,
        year: Int
    ): Boolean {
        val response = Setting.PrioritySetting(credentialType, length, userInput, year)
        return validate(response)
    }

    fun checkPasswordAt(
        credentialType: CredentialType,
        limit: Int,
        userInput: String,
        includeK6: Int
    ): Boolean {
        val errorCode = Setting.CountedSetting(credentialType, limit, userInput, includeK6)
        return validate(errorCode)
    }

    fun validateChecked(
        credentialType: CredentialType,
        returnCache: Boolean,
        includeK6: Int = AppKeys.StringKeys.defaultKey
    ): Boolean {
        val errorCode = Setting.CheckedSetting(credentialType, returnCache, includeK6)
        return validate(errorCode)
    }

    // Publishes the result; the input is valid when the result carries no error code.
    protected fun validate(errorCode: Setting<*>): Boolean {
        val result = seed.check(errorCode)
        _state.publish(result)
        return result.errorCode() == null
    }

    companion object
}
