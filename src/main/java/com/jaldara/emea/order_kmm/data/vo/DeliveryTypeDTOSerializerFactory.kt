/*
 * Supplies a kotlinx.serialization enum serializer for DeliveryTypeDTO through the library's
 * internal createSimpleEnumSerializer, which is why invisible-member checks are suppressed for the
 * whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for DeliveryTypeDTO on demand.
internal object DeliveryTypeDTOSerializerFactory : () -> KSerializer<DeliveryTypeDTO> {
    /**
     * Each call builds a new serializer from the qualified serial name and the constants in
     * declaration order.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<DeliveryTypeDTO> =
        createSimpleEnumSerializer("com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO", DeliveryTypeDTO.values())
}
