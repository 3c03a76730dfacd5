/*
 * Gives the companion a reference to PaymentDetailsEntity's nullable String storeName property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val PaymentDetailsEntity.Companion.storeName: KProperty1<PaymentDetailsEntity, String?>
    get() = PaymentDetailsEntity::storeName
