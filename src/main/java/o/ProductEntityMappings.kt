/*
 * Converts product DTOs into Realm entities and language-keyed translation maps. Favourites pass
 * through a suspending product lookup into a RealmList, and customisations become
 * applied-customisation entities.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.AppliedCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductsContainerDTO
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import com.jaldara.emea.order_kmm.data.vo.ProductTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

internal fun toTranslationDTO(
    list: List<ProductTranslationEntity>,
    text: String,
    f: (ProductTranslationEntity) -> String = { it.name }
): TranslationDTO {
    // The default entry goes in first, so an entity whose language is "default" overwrites it. For
    // example, text "Tea" plus one "fr" entity named "Thé" gives {default=Tea, fr=Thé}.
    val map: MutableMap<String, String?> = mutableMapOf("default" to text)
    // Entries whose selected field is blank are skipped. When two entities share a language, the
    // later one wins.
    list.filter { f(it).isNotBlank() }.forEach { map[it.language] = f(it) }
    return TranslationDTO(map)
}

/**
 * A null receiver or a null favoriteProducts list yields an empty RealmList. Items without a
 * productId are dropped before toEntity calls f.
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun FavouriteProductsContainerDTO?.toRealmFavorites(f: suspend (String) -> ProductEntity): RealmList<FavoriteProductEntity> =
    (
            (
                    this?.favoriteProducts
                        ?.filter { it.item.productId != null }
                        ?.map { it.toEntity(f) }
                        ?: listOf()
                    )
                .toRealmList()
            )

internal fun List<ProductCustomisationDTO>.toAppliedCustomisations(): List<AppliedCustomisationEntity> {
    val entities = mutableListOf<AppliedCustomisationEntity>()
    entities.addAll(this.map { it.toAppliedCustomisation() })
    return entities
}

internal fun ProductCustomisationDTO.toAppliedCustomisation(): AppliedCustomisationEntity {
    val entity = AppliedCustomisationEntity().apply {
        // A missing quantity is stored as one.
        quantity = this@toAppliedCustomisation.quantity ?: 1
        sku = this@toAppliedCustomisation.id
    }
    return entity
}
