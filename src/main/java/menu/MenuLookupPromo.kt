package menu

internal class MenuLookupPromo(private val name: MenuRepository) {
    suspend fun invokeSuspendNow(): MenuSection? {
        val result = name.loadDefaultMenu()?.findSection(MenuSectionType.PROMO)
        // Both a missing default menu and a missing promo section get reported here.
        if (result == null) {
            // No promo section available: report it, leaving the second argument at its default
            name.getContext().reportMissingSection(MenuContentType.PROMO)
        }
        return result
    }
}
