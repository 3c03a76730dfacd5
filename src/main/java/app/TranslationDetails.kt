/*
 * Mutable holder for a translation's description, optional name, Realm list of menu entities and
 * redemption codes; each field starts empty or null.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.MenuTranslationEntity
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

class TranslationDetails {
    var description: String = ""
    var name: String? = null
    var entities: RealmList<MenuTranslationEntity> = realmListOf()
    var redemptionCodes: List<RedemptionCode> = emptyList()
}
