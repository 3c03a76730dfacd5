/*
 * Describes a filter as either an inclusion or an exclusion, each with optional lists of entries,
 * sections and symbols; the two variants differ only in symbol type.
 */
package o

internal sealed class FilterSet {
    data class Included(
        val entries: List<FilterEntry>? = null,
        val sections: List<FilterSection>? = null,
        val symbols: List<IncludedSymbol>? = null,
    ) : FilterSet()
    data class Excluded(
        val entries: List<FilterEntry>? = null,
        val sections: List<FilterSection>? = null,
        val symbols: List<ExcludedSymbol>? = null,
    ) : FilterSet()
}
