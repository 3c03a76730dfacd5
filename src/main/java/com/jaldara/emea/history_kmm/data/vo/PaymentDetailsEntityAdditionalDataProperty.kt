/*
 * Gives the companion a reference to PaymentDetailsEntity's additionalData property, a RealmList
 * of AdditionalPaymentDataEntity.
 */
package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

internal val PaymentDetailsEntity.Companion.additionalData: KProperty1<PaymentDetailsEntity, RealmList<AdditionalPaymentDataEntity>>
    get() = PaymentDetailsEntity::additionalData
