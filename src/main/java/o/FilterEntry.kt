package o

/**
 * An entry a FilterSet includes or excludes.
 */
internal interface FilterEntry
