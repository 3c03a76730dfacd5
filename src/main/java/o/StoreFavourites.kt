package o

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.NearbyStoreDTO

/** The store flagged as a favourite when [favourites] holds it. */
fun NearbyStore.withFavourites(favourites: List<FavouriteStoreDTO>): NearbyStore =
    copy(isFavorite = favourites.any { it.storeId == id })

/** The stores flagged by [favourites], the favourites first (else in the given order). */
fun List<NearbyStoreDTO>.findMatchingFavourite(favourites: List<FavouriteStoreDTO>): List<NearbyStoreDTO> =
    map { dto -> dto.copy(isFavorite = dto.isFavorite == true || favourites.any { it.storeId == dto.store?.id }) }
        .sortedByDescending { it.isFavorite == true }
