/*
 * Gives the companion a reference to PaymentDetailsEntity's non-null String type property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val PaymentDetailsEntity.Companion.type: KProperty1<PaymentDetailsEntity, String>
    get() = PaymentDetailsEntity::type
