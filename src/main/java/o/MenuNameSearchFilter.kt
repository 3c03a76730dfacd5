/*
 * Builds a menu search condition that tests the phrase with a case-insensitive contains against
 * twelve name fields, joined by or().
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal class MenuNameSearchFilter(
    private val searchPhrase: String?
) : (QueryCriteria<MenuEntity>) -> Unit {
    /**
     * Covers name and diacriticName on the menu, its translations, its size products and their
     * translations, and the products reached through sizes.beans, so a match at any of these
     * levels can select the menu.
     */
    override fun invoke(criteria: QueryCriteria<MenuEntity>) {
        criteria.contains("name", searchPhrase, CaseSensitivity.INSENSITIVE)
        // Every contains is separated by or(), and MenuSearchFilter wraps this whole chain in
        // group so it stays apart from the type conditions.
        criteria.or()
        criteria.contains("diacriticName", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("translations.name", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("translations.diacriticName", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.product.name", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.product.diacriticName", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.product.translations.name", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.product.translations.diacriticName", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.beans.product.name", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.beans.product.diacriticName", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.beans.product.translations.name", searchPhrase, CaseSensitivity.INSENSITIVE)
        criteria.or()
        criteria.contains("sizes.beans.product.translations.diacriticName", searchPhrase, CaseSensitivity.INSENSITIVE)
    }
}
