// createSimpleEnumSerializer is not public API of kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Acts as a no-argument factory, so it can be passed wherever a () -> KSerializer<TravelType> is
 * expected.
 */
internal object TravelTypeSerializerProvider : Function0<KSerializer<TravelType>> {
    /**
     * Builds a new serializer on every call; the order of constants from values() fixes each
     * constant's element index.
     */
    override fun invoke(): KSerializer<TravelType> =
        createSimpleEnumSerializer("com.jaldara.emea.base_kmm.data.vo.TravelType", TravelType.values())
}
