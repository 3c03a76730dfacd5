/*
 * Binds RumConfigurationEntity.enabled, a nullable Boolean, to a singleton mutable property
 * reference that rewrites seed from state on every access.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.enabled]. */
internal object EnabledProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "enabled",
    "getEnabled()Ljava/lang/Boolean;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        val step = state + 93
        seed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun get(receiver: Any?): Any? {
        // state is never assigned in this object, so it stays 0: step is always 85, odd, seed
        // becomes 85, and get never throws.
        val step = state + 85
        seed = step % 128
        val enabled = (receiver as RumConfigurationEntity).enabled
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    override fun set(receiver: Any?, value: Any?) {
        val step = state + 125
        seed = step % 128
        (receiver as RumConfigurationEntity).enabled = value as Boolean?
        val check = state + 123
        seed = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }
}
