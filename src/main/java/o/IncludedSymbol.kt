package o

/**
 * A symbol FilterSet.Included lists.
 */
internal interface IncludedSymbol
