/*
 * Exposes RumConfigurationEntity.applicationId as a singleton mutable property reference; get and
 * set access the field directly while stepping two counters, modulo 128, that persist across every
 * call.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.applicationId]. */
internal object ApplicationIdProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "onGetStatsCompleted",
    "bccc00630063c()Ljava/lang/String;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        // On first use 0 + 95 = 95 is odd, so seed becomes 95 and nothing throws.
        val step = state + 95
        seed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun get(receiver: Any?): Any? {
        state = (seed + 55) % 128
        val applicationId = (receiver as RumConfigurationEntity).applicationId
        val check = seed + 117
        state = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return applicationId
    }

    override fun set(receiver: Any?, value: Any?) {
        // The write happens before the parity test, so the value is stored even when this branch
        // throws.
        val step = state + 123
        seed = step % 128
        (receiver as RumConfigurationEntity).applicationId = value as String?
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
