/*
 * Gives the companion a reference to PaymentDetailsEntity's nullable Int code property.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.reflect.KProperty1

internal val PaymentDetailsEntity.Companion.code: KProperty1<PaymentDetailsEntity, Int?>
    get() = PaymentDetailsEntity::code
