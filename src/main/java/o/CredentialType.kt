package o

/** The account form fields a check result belongs to. */
enum class CredentialType { EMAIL, PASSWORD, FIRST_NAME, LAST_NAME, COUNTRY, EMAIL_LANGUAGE, TERMS }

// The same fields under the names the sign-in, sign-up and e-mail screens use.
typealias SignUpField = CredentialType
typealias Credential = CredentialType
