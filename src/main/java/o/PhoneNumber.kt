package o

/**
 * The phone number value the settings screen resolves; PhoneNumberResolver supplies it from the
 * Function0 registered under the version1_10 qualifier.
 */
interface PhoneNumber
