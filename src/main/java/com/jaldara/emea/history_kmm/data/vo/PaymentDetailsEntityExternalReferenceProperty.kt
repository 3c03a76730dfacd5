/*
 * Gives the companion a reference to PaymentDetailsEntity's non-null String externalReference
 * property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val PaymentDetailsEntity.Companion.externalReference: KProperty1<PaymentDetailsEntity, String>
    get() = PaymentDetailsEntity::externalReference
