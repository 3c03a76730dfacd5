/*
 * Opens the payment Realm. openRealm reads an AppCenterErrorReporter and a ByteArray from the
 * ElementInputStream, each under its own AppScope qualifier. It then passes both to
 * RealmOpener.openRealm with a config that registers only PaymentMethodEntity. invoke returns that
 * Realm, and ReadElement is never used.
 */
package o

import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity
import app.RealmOpener
import io.realm.kotlin.Realm

internal object AddressComponent5Realm :
    Function2<ElementInputStream, ReadElement, Any?> {
    override fun invoke(block: ElementInputStream, reader: ReadElement): Any {
        return openRealm(block, reader)
    }

    fun openRealm(block: ElementInputStream, reader: ReadElement): Realm {
        // This qualifier is passed to readValue together with the reporter type.
        val createSchema = AppScope.stepCountQualifier()
        val resource = block.readValue(
            KlassList = AppCenterErrorReporter::class,
            lambda = createSchema,
            seed = null
        ) as AppCenterErrorReporter

        val superDescriptor = setOf(PaymentMethodEntity::class)
        // This qualifier is passed to readValue for the byte array. The array is then used as the
        // config payload.
        val closeInstance = AppScope.byteArrayQualifier()
        val parentKey = block.readValue(
            KlassList = ByteArray::class,
            lambda = closeInstance,
            seed = null
        ) as ByteArray
        // The file name payment.realm and schema version 0L are fixed here. The opener receives
        // the reporter as a separate argument.
        return RealmOpener.openRealm(
            reporter = resource,
            settings = RealmDatabaseConfig(
                name = "payment.realm",
                version = 0L,
                classes = superDescriptor,
                payload = parentKey
            )
        )
    }
}
