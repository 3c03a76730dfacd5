/*
 * Gives get and set access to RumConfigurationEntity.clientToken through a singleton property
 * reference, updating two shared counters modulo 128 on each call.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.clientToken]. */
internal object ClientTokenProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "asInterface",
    "asBinder()Ljava/lang/String;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        // seed is still 1 here, so state starts at 92.
        state = (seed + 91) % 128
    }

    override fun get(receiver: Any?): Any? {
        state = (seed + 107) % 128
        val clientToken = (receiver as RumConfigurationEntity).clientToken
        // seed changes only in set, so until a set it stays 1 and check is 36, even, leaving state
        // 36 and no throw.
        val check = seed + 35
        state = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return clientToken
    }

    override fun set(receiver: Any?, value: Any?) {
        val step = state + 33
        seed = step % 128
        (receiver as RumConfigurationEntity).clientToken = value as String?
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
