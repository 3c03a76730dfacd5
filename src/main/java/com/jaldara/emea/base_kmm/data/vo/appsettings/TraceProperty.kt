/*
 * Exposes RumConfigurationEntity.trace, a nullable RumTraceEntity, as a singleton mutable property
 * reference whose get runs two parity tests and set one.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.trace]. */
internal object TraceProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "bccc00630063c",
    "b00630063c0063c0063()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/RumTraceEntity;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        val step = state + 125
        seed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun get(receiver: Any?): Any? {
        // After init seed is 125, so step is 222, even, state becomes 94, and then check 121 is
        // odd, leaving seed 121 with no throw.
        val step = seed + 97
        state = step % 128
        val trace = (receiver as RumConfigurationEntity).trace
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val check = state + 27
        seed = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return trace
    }

    override fun set(receiver: Any?, value: Any?) {
        // From state 0 step is 5; from 94 after a get it is 99; both odd, so no throw.
        val step = state + 5
        seed = step % 128
        (receiver as RumConfigurationEntity).trace = value as RumTraceEntity?
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        seed = (state + 91) % 128
    }
}
