/*
 * Converts between Realm lists of AdditionalPaymentDataEntity and maps keyed by LatLng, storing
 * each LatLng as its keyValue string and rebuilding it with LatLng.fromKey; string-keyed maps are
 * first filtered down to the two KNET keys.
 */
@file:JvmName("AdditionalPaymentDataMappings")

package o

import com.jaldara.emea.history_kmm.data.vo.AdditionalPaymentDataEntity
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

fun entityListToMap(list: RealmList<AdditionalPaymentDataEntity>) =
    list.entitiesToLatLngMap()

fun Map<LatLng, String>.toEntityList(): RealmList<AdditionalPaymentDataEntity> =
    this.latLngMapToEntities()

private fun RealmList<AdditionalPaymentDataEntity>.entitiesToLatLngMap(): Map<LatLng, String> =
    this.associateBy { it.key }
        .mapKeys { LatLng.fromKey(it.key) }
        .mapValues { it.value.value }

private fun Map<LatLng, String>.latLngMapToEntities(): RealmList<AdditionalPaymentDataEntity> =
    this.map {
        AdditionalPaymentDataEntity().apply {
            this.key = it.key.keyValue
            this.value = it.value
        }
    }.toRealmList()

// Only entries whose key is one of the known KNET keys are kept.
fun Map<String, String>.stringMapToEntities(): RealmList<AdditionalPaymentDataEntity> =
    this.mapNotNull {
        val latLng = when (it.key) {
            LatLng.KNET_PAYMENT_ID_KEY.keyValue -> LatLng.KNET_PAYMENT_ID_KEY
            LatLng.KNET_BANK_REFERENCE_KEY.keyValue -> LatLng.KNET_BANK_REFERENCE_KEY
            else -> null
        }
        latLng?.let { knownKey ->
            AdditionalPaymentDataEntity().apply {
                key = knownKey.keyValue
                value = it.value
            }
        }
    }.toRealmList()

/**
 * Goes through the entity conversion, so the KNET filter applies and any other key is dropped from
 * the result.
 */
fun Map<String, String>.stringMapToLatLngMap(): Map<LatLng, String> =
    this.stringMapToEntities().entitiesToLatLngMap()
