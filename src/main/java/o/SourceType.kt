/*
 * Enumerates two source kinds, APP and CONTACT.
 */
package o

enum class SourceType {
    APP,
    CONTACT
}
