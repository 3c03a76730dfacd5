/*
 * Validates credential and name input against rules. Each check method wraps its arguments in a
 * Setting variant and passes it to validate. validate runs seed.check, publishes the outcome to
 * results and reports a pass when no message resource is set. viewState separately merges the
 * logged-in and events flows into a ViewState. Subclasses can reuse validate for further rules.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.combine

open class ChangeTracker(
    private val seed: SettingValidator,
    scopeProvider: GeofenceTransition,
    accountInfo: AccountInfo
) : ScopedViewModel(accountInfo, scopeProvider) {
    /**
     * combine emits only after both flows have produced a value, and then again on each new value
     * from either flow.
     */
    override val viewState = toHolder(combine(
        loggedInFlow(),
        eventsFlow()
    ) { loading, error ->
        ViewState(loading, error)
    })
    /**
     * Only validate writes to this holder, and outside code reads it through the read-only
     * results.
     */
    private val _state = StateLiveData<ValidationError>()
    val results: LiveData<ValidationError> = _state

    fun checkPassword(credentialType: CredentialType, userInput: String, includeK6: Int): Boolean {
        val response = Setting.TaggedSetting(credentialType, userInput, includeK6)
        return validate(response)
    }

    fun checkName(userInput: String, includeK6: Int): Boolean {
        val response = Setting.SimpleStringSetting(userInput, includeK6)
        return validate(response)
    }

    fun checkPasswordSetting(credentialType: CredentialType, userInput: String, includeK6: Int): Boolean {
        val response = Setting.NamedSetting(credentialType, userInput, includeK6)
        return validate(response)
    }

    fun checkAllCredentials(userInput: String): Boolean {
        // Every rule is evaluated so that each result gets published.
        var flag = true

        // Each rule is validated before it is folded into flag, so a failure never skips later
        // rules. If the second rule fails, rules three to six still run and publish their results.
        val response1 = Setting.CountedSetting(CredentialType.PASSWORD, 8, userInput, -1)
        val errorCodeValid1 = validate(response1)
        flag = flag && errorCodeValid1

        val response2 = Setting.ScopedSetting(CredentialType.PASSWORD, 1, userInput, -1)
        val errorCodeValid2 = validate(response2)
        flag = flag && errorCodeValid2

        val response3 = Setting.ThreadSetting(CredentialType.PASSWORD, 1, userInput, -1)
        val errorCodeValid3 = validate(response3)
        flag = flag && errorCodeValid3

        val response4 = Setting.IndexedSetting(CredentialType.PASSWORD, 1, userInput, -1)
        val errorCodeValid4 = validate(response4)
        flag = flag && errorCodeValid4

        val response5 = Setting.LimitedSetting(CredentialType.PASSWORD, 1, userInput, -1)
        val errorCodeValid5 = validate(response5)
        flag = flag && errorCodeValid5

        val response6 = Setting.PlainSetting(CredentialType.PASSWORD, userInput, -1)
        val errorCodeValid6 = validate(response6)
        flag = flag && errorCodeValid6

        // checkPassword sits left of && so it runs even when flag is already false, which makes
        // its result the last one published to results.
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
        includeK6: Int = ResourceIds.StringKeys.termsError
    ): Boolean {
        // The default last argument is the terms error string key.
        val errorCode = Setting.cores(credentialType, returnCache, includeK6)
        return validate(errorCode)
    }

    // Publishes the result; the input is valid when the result carries no error code.
    protected fun validate(errorCode: Setting<*>): Boolean {
        // The result is published before returning, so observers see passes as well as failures.
        val result = seed.check(errorCode)
        _state.update(result)
        return result.messageRes == null
    }

    companion object
}
