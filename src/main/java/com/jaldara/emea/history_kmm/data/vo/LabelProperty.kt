/*
 * Wraps HistoryEntity.id in a second singleton property reference that reports its own name and
 * signature strings to the reflection base class.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reads and writes through the same accessors as IdProperty.
internal object LabelProperty : MutablePropertyReference1Impl(
    HistoryEntity::class.java,
    "b006300630063c0063c",
    "asBinder()Ljava/lang/String;",
    0,
) {
    public override
    operator fun `get`(receiver: Any?): Any? = (receiver as HistoryEntity).id

    /**
     * Assigning here changes the id, so it also changes what IdProperty returns for the same
     * entity.
     */
    public override operator fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as HistoryEntity).id = value as String
    }
}
