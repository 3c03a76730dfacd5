/*
 * Runs inside a Realm write transaction to store a menu tree. Top-level entries with a
 * non-negative root are taken in ascending root order. Every descendant is size-resolved depth
 * first, then the entry itself, and the entry is then copied with UpdatePolicy.ALL. Resolution
 * applies the size map, then looks products up in the repository as the transaction's latest
 * copies.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.SizeTranslationDTO
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class MenuSyncBlock(
    private val menu: List<MenuEntity>,
    private val sizes: Map<String, SizeTranslationDTO>,
    private val wallet: MenuRepository
) : (MutableRealm) -> Unit {

    override fun invoke(p1: MutableRealm) = syncMenu(p1)

    private fun syncMenu(realm: MutableRealm) {
        // Example: roots 2, -1, 0 are filtered and sorted to 0 then 2; map is used only for its
        // side effects.
        menu
            .filter { it.root >= 0 }
            .sortedWith(MenuOrderComparator())
            .map {

                // Children are synced before their parent is copied into the realm
                syncEntities(
                    it.children,
                    sizes,
                    wallet,
                    realm
                )

                syncEntity(
                    it,
                    sizes,
                    wallet,
                    realm
                )

                // A failed copy is swallowed, so one bad entry does not stop the rest of the menu.
                kotlin.runCatching { realm.copyToRealm(it, UpdatePolicy.ALL) }
            }
    }

    private fun syncEntities(
        list: List<MenuEntity>,
        map: Map<String, SizeTranslationDTO>,
        wallet: MenuRepository,
        realm: MutableRealm
    ) {
        // The recursion stops at entities whose children list is empty.
        list.map {
            syncEntities(it.children, map, wallet, realm)
            syncEntity(it, map, wallet, realm)
        }
    }

    private fun syncEntity(
        entity: MenuEntity,
        map: Map<String, SizeTranslationDTO>,
        wallet: MenuRepository,
        realm: MutableRealm
    ) {
        // Nothing to resolve without options or a default size key
        if (entity.options.isEmpty() && entity.defaultSizeKey == null) {
            return
        }
        entity.applySizes(map)
        val lookup = ProductLookupLambda(wallet, realm)
        val fallback = ProductLookupFallbackLambda(wallet, realm)
        entity.resolveSize(lookup, fallback)
    }
}
