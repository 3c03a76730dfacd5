/*
 * Fetches the store's menu through loadMenu and returns its MENU-type section, if any.
 */
package menu

internal class MenuLookupStub(
    private val storeId: String,
    private val name: MenuRepository
) {
    suspend fun invokeSuspendNow(): MenuSection? {
        // A null from nullIfEmpty ends the lookup before loading.
        val menuId = storeId.nullIfEmpty() ?: return null
        val menu = name.loadMenu(menuId)
        return menu.findSection(MenuSectionType.MENU)
    }
}
