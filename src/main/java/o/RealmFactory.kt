package o

import com.jaldara.emea.rewards_kmm.data.vo.CouponEntity
import com.jaldara.emea.rewards_kmm.data.vo.CouponOfferEntity
import com.jaldara.emea.rewards_kmm.data.vo.OfferDetailsEntity
import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import io.realm.kotlin.Realm

internal object RealmFactory : (ElementInputStream, readElement) -> Realm {
    /**
     * Opens reward.realm with these four entities as its schema. A class left out of the set
     * cannot be stored in this Realm.
     */
    override fun invoke(stream: ElementInputStream, element: readElement): Realm {
        val requestQualifier = Qualifiers.appScope
        val request: LocationRequest =
            stream.`IPackageStatsObserver$Stub`(LocationRequest::class, requestQualifier, null)
        val schema = setOf(
            RewardsStatusEntity::class,
            CouponEntity::class,
            CouponOfferEntity::class,
            OfferDetailsEntity::class
        )
        val keyQualifier = Qualifiers.realmKeyQualifier
        // The key comes from its own qualified ByteArray binding and is passed straight into the
        // config.
        val key: ByteArray = stream.`IPackageStatsObserver$Stub`(ByteArray::class, keyQualifier, null)
        return openRealm(request, DatabaseConfig("reward.realm", 0L, schema, key))
    }
}
