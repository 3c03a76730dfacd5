/*
 * Provides a singleton mutable property reference to RumConfigurationEntity.environment whose get
 * and set feed two counters into each other modulo 128, so each parity test depends on earlier
 * calls.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.environment]. */
internal object EnvironmentProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "b006300630063c0063c",
    "bc00630063c0063c()Ljava/lang/String;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        seed = (state + 33) % 128
    }

    override fun get(receiver: Any?): Any? {
        seed = (state + 39) % 128
        val environment = (receiver as RumConfigurationEntity).environment
        // From state 0, seed is 39 and check 50, even, so state becomes 50 and nothing throws.
        val check = seed + 11
        state = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return environment
    }

    override fun set(receiver: Any?, value: Any?) {
        val step = state + 41
        seed = step % 128
        (receiver as RumConfigurationEntity).environment = value as String?
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Starting from state 0, step is 41 and check 82, so neither branch throws and state ends
        // at 82.
        val check = seed + 41
        state = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }
}
