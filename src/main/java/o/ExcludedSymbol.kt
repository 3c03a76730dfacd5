package o

/**
 * A symbol FilterSet.Excluded lists.
 */
internal interface ExcludedSymbol
