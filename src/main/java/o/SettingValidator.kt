package o

import android.util.Patterns

/**
 * Checks one form input (a Setting: the field, the value, the rule's number and the message shown
 * when it fails) and says which rule it was and whether it passed.
 */
class SettingValidator {

    fun check(setting: Setting<*>): ValidationError = when (setting) {
        is Setting.TaggedSetting ->
            ValidationError.FieldError(setting.scheme, failed(setting.value.isBlank(), setting.assoc))
        is Setting.SimpleStringSetting ->
            ValidationError.InvalidEmail(failed(!ALLOWED_EMAIL.matches(setting.value.trim()), setting.assoc))
        is Setting.NamedSetting ->
            ValidationError.InvalidEmail(failed(!Patterns.EMAIL_ADDRESS.matcher(setting.value.trim()).matches(), setting.assoc))
        is Setting.cores ->
            ValidationError.TermsNotAccepted(failed(!setting.value, setting.assoc))
        is Setting.CountedSetting ->
            ValidationError.PasswordTooShort(failed(setting.value.length < setting.count, setting.assoc))
        is Setting.ScopedSetting ->
            ValidationError.PasswordMissingNumber(failed(setting.value.count(Char::isDigit) < setting.scopeId, setting.assoc))
        is Setting.ThreadSetting ->
            ValidationError.PasswordMissingUppercase(failed(setting.value.count(Char::isUpperCase) < setting.threadId, setting.assoc))
        is Setting.IndexedSetting ->
            ValidationError.PasswordMissingLowercase(failed(setting.value.count(Char::isLowerCase) < setting.index, setting.assoc))
        is Setting.LimitedSetting ->
            ValidationError.PasswordMissingSpecial(failed(setting.value.count { it in SPECIAL } < setting.limit, setting.assoc))
        is Setting.PrioritySetting ->
            ValidationError.PasswordDisallowedChars(failed(setting.value.any { it.isWhitespace() }, setting.assoc))
        is Setting.PlainSetting ->
            ValidationError.InvalidCharacters(setting.scheme, failed(setting.value.any { it.code > 0x7E }, setting.assoc))
    }

    // The message of a failed check; null when it passed.
    private fun failed(failed: Boolean, messageRes: Int): Int? = if (failed) messageRes else null

    private companion object {
        const val SPECIAL = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
        // Plain ASCII local part and domain with a top-level domain of two letters or more.
        val ALLOWED_EMAIL = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")
    }
}
