/*
 * Enumerates six network conditions, from none required to temporarily unmetered.
 */
package o

enum class NetworkRequirement {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
