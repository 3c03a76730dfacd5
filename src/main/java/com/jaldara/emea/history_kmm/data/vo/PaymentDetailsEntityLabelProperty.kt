/*
 * Gives the companion a reference to PaymentDetailsEntity's non-null String label property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val PaymentDetailsEntity.Companion.label: KProperty1<PaymentDetailsEntity, String>
    get() = PaymentDetailsEntity::label
