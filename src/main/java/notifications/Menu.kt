package notifications

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.SizeTranslationDTO
import io.realm.kotlin.ext.toRealmList
import model.MenuType

/** A menu as the menu answer gives it: its root entities (children linked in) and the size and bean names by key. */
class Menu(val entities: List<MenuEntity>, val translations: Map<String, SizeTranslationDTO>)

/** The menu type the entities of a fetched menu belong to. */
class MenuContext(val menuType: MenuType)

/** Links each entity's children from their ids and gives the root entities, in the order the answer lists them. */
fun List<MenuEntity>.normalize(): List<MenuEntity> {
    val byId = associateBy { it.id }
    forEach { entity -> entity.children = entity.stateIndex.mapNotNull { byId[it] }.toRealmList() }
    return filter { it.root == 1 }
}

/** The names keyed the way the products name their sizes and beans: trimmed, in lower case. */
fun Map<String, SizeTranslationDTO>.normalize(): Map<String, SizeTranslationDTO> =
    mapKeys { it.key.trim().lowercase() }
