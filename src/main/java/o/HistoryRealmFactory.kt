/*
 * Opens the history Realm: it fetches an AppCenterErrorReporter under locationRequestQualifier and
 * a ByteArray under byteArrayQualifier, then hands the reporter to app.RealmOpener.openRealm along
 * with a RealmDatabaseConfig built from the file name history.realm, the value 1L, six entity
 * classes and that ByteArray.
 */
package o

import com.jaldara.emea.history_kmm.data.vo.AdditionalPaymentDataEntity
import com.jaldara.emea.history_kmm.data.vo.CouponEntity
import com.jaldara.emea.history_kmm.data.vo.HistoryEntity
import com.jaldara.emea.history_kmm.data.vo.HistoryPointEntity
import com.jaldara.emea.history_kmm.data.vo.PaymentDetailsEntity
import com.jaldara.emea.history_kmm.data.vo.TransactionEntity
import io.realm.kotlin.Realm
import o.AppCenterErrorReporter
import o.readElement

object HistoryRealmFactory{
    fun create(
        stream: ElementInputStream,
        element: readElement): Realm {
        // AppCenterErrorReporter is resolved under locationRequestQualifier, not the plain key.
        val streamOf_qualifier = Qualifiers.locationRequestQualifier()
        val locationRequest: AppCenterErrorReporter = stream.`IPackageStatsObserver$Stub`(AppCenterErrorReporter::class, streamOf_qualifier, null)
        // Collected as a Set, so a class listed twice here would count only once.
        val namesused = setOf(HistoryEntity::class, HistoryPointEntity::class, CouponEntity::class, TransactionEntity::class, PaymentDetailsEntity::class, AdditionalPaymentDataEntity::class)
        val streamOf_qualifier1 = Qualifiers.byteArrayQualifier()
        val byteArray: ByteArray = stream.`IPackageStatsObserver$Stub`(ByteArray::class, streamOf_qualifier1, null)
        // No caching happens here; SchemaRegistrar keeps one Realm by registering this factory as
        // a Singleton under realmQualifier.
        return app.RealmOpener.openRealm(locationRequest, RealmDatabaseConfig("history.realm", 1L, namesused, byteArray))
    }

}
