/*
 * Fetches the store's menu details from the repository and returns its featured section, if any.
 */
package menu

internal class MenuLookupFeatured(
    private val storeId: String,
    private val name: MenuRepository
) {
    suspend fun invokeSuspendNow(): MenuSection? {
        // When nullIfEmpty yields null, this returns null before any repository call.
        val menuId = storeId.nullIfEmpty() ?: return null
        val menu = name.loadMenuDetails(menuId)
        return menu.findSection(MenuSectionType.FEATURED)
    }
}
