/*
 * Enumerates form inputs, from account credentials to card details and language.
 */
package app

enum class FormField {
    EMAIL,
    PASSWORD,
    FIRST_NAME,
    LAST_NAME,
    TERMS,
    CARD_NUMBER,
    CARD_PIN,
    COUNTRY,
    EMAIL_LANGUAGE
}
