/*
 * Maps RumConfigurationEntity.session, a nullable RumSessionEntity, to a singleton mutable
 * property reference; get and set access the field directly and step two shared counters modulo
 * 128.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [RumConfigurationEntity.session]. */
internal object SessionProperty : MutablePropertyReference1Impl(
    RumConfigurationEntity::class.java,
    "IPackageStatsObserver\$Stub",
    "onTransact()Lcom/jaldara/emea/base_kmm/data/vo/appsettings/RumSessionEntity;",
    0,
) {
    // Counters stepped on every access; their parity selects the guard branches.
    private var seed = 1
    private var state = 0

    init {
        state = (seed + 117) % 128
    }

    override fun get(receiver: Any?): Any? {
        // After init state is 118, so step is 233, odd, and seed becomes 105.
        val step = state + 115
        seed = step % 128
        val session = (receiver as RumConfigurationEntity).session
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return session
    }

    override fun set(receiver: Any?, value: Any?) {
        // Odd throws here. With seed 1 step is 110; after a get, seed 105 gives 214; both are
        // even.
        val step = seed + 109
        state = step % 128
        (receiver as RumConfigurationEntity).session = value as RumSessionEntity?
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        state = (seed + 29) % 128
    }
}
