/*
 * Reads and writes RumConfigurationEntity.sessionReplay through a singleton mutable property
 * reference, stepping two counters modulo 128; get has no parity test at all.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.sessionReplay]. */
internal object SessionReplayProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "onTransact",
    "bcc006300630063c()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/RumSessionEntity;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        state = (seed + 41) % 128
    }

    override fun get(receiver: Any?): Any? {
        // From seed 1, state becomes 114 and then seed becomes (114 + 61) % 128 = 47.
        state = (seed + 113) % 128
        val sessionReplay = (receiver as RumConfigurationEntity).sessionReplay
        seed = (state + 61) % 128
        return sessionReplay
    }

    override fun set(receiver: Any?, value: Any?) {
        // With seed 1 step is 82, and after a get seed 47 gives 128; both even, so no throw.
        val step = seed + 81
        state = step % 128
        (receiver as RumConfigurationEntity).sessionReplay = value as RumSessionEntity?
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
