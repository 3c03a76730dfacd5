/*
 * Opens the Realm that holds the four rewards entity classes, in a file named reward.realm. Its
 * ByteArray key and the reporter value are fetched from the stream under AppScope qualifiers.
 * RealmOpener.openRealm receives that reporter and a RealmDatabaseConfig that bundles the name,
 * the 0L value, the schema set and the key.
 */
package o

import com.jaldara.emea.rewards_kmm.data.vo.CouponEntity
import com.jaldara.emea.rewards_kmm.data.vo.CouponOfferEntity
import com.jaldara.emea.rewards_kmm.data.vo.OfferDetailsEntity
import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import app.RealmOpener
import io.realm.kotlin.Realm

internal object RealmFactory : (ElementInputStream, readElement) -> Realm {
    override fun invoke(stream: ElementInputStream, element: readElement): Realm {
        val requestQualifier = AppScope.stepCountQualifier()
        val request: AppCenterErrorReporter =
            stream.`IPackageStatsObserver$Stub`(AppCenterErrorReporter::class, requestQualifier, null)
        val schema = setOf(
            RewardsStatusEntity::class,
            CouponEntity::class,
            CouponOfferEntity::class,
            OfferDetailsEntity::class
        )
        val keyQualifier = AppScope.byteArrayQualifier()
        val key: ByteArray = stream.`IPackageStatsObserver$Stub`(ByteArray::class, keyQualifier, null)
        return RealmOpener.openRealm(request, RealmDatabaseConfig("reward.realm", 0L, schema, key))
    }
}
