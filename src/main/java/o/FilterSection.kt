package o

/**
 * A section a FilterSet includes or excludes.
 */
internal interface FilterSection
