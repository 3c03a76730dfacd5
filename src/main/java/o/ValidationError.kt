package o

/**
 * The result of one form check (SettingValidator): which rule it was and the message to show, or a
 * null messageRes when the input passed.
 */
sealed class ValidationError(val messageRes: Int?) {
    /** A required field left empty. */
    class FieldError(val field: CredentialType, messageRes: Int?) : ValidationError(messageRes)
    class InvalidEmail(messageRes: Int?) : ValidationError(messageRes)
    /** Characters outside plain ASCII. */
    class InvalidCharacters(val field: CredentialType, messageRes: Int?) : ValidationError(messageRes)
    class TermsNotAccepted(messageRes: Int?) : ValidationError(messageRes)
    class PasswordTooShort(messageRes: Int?) : ValidationError(messageRes)
    class PasswordMissingNumber(messageRes: Int?) : ValidationError(messageRes)
    class PasswordMissingUppercase(messageRes: Int?) : ValidationError(messageRes)
    class PasswordMissingLowercase(messageRes: Int?) : ValidationError(messageRes)
    class PasswordMissingSpecial(messageRes: Int?) : ValidationError(messageRes)
    class PasswordDisallowedChars(messageRes: Int?) : ValidationError(messageRes)
}
