/*
 * Declares store data access in the shape Kotlin uses for suspend functions: each method takes a
 * Continuation and returns Object, so a result may arrive later through that continuation. It
 * covers fetching a store or its features by String id, nearby stores by page and location, and
 * listing, saving or deleting favourite stores, with deletion keyed by an int id.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO;
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;
import com.jaldara.emea.base_kmm.data.vo.PaginatedNearbyStoresDTO;
import com.jaldara.emea.base_kmm.data.vo.StoreDTO;
import com.jaldara.emea.base_kmm.data.vo.StoreFeatureDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * stores repository
 */
public interface StoreRepository {
    public Object getStore(String incomingId, Continuation<? super StoreDTO> $completion);
    public Object deleteFavouriteStore(int incomingFavId, Continuation<? super Unit> $completion);
    public Object saveFavouriteStore(FavouriteStoreDTO store, Continuation<? super Unit> $completion);
    public Object getNearbyStores(int page, LatLngDTO location, Continuation<? super PaginatedNearbyStoresDTO> $completion);
    public Object getFavouriteStores(Continuation<? super List<FavouriteStoreDTO>> $completion);
    public Object getStoreFeatures(String incomingId, Continuation<? super List<StoreFeatureDTO>> $completion);

}
