/*
 * Exposes UserEntity's birthDate string as a Kotlin mutable property reference; get and set cast
 * the untyped receiver and value, then read or write the field, storing counter results modulo
 * 128.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BirthDateReference : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "asInterface",
    "asBinder()Ljava/lang/String;",
    0
) {
    // Counters driving the parity checks below
    private var stateCounterA = 0
    private var stateCounterB = 1
    /**
     * With stateCounterA at 0, s is 51, so stateCounterB becomes 51 and the odd parity skips the
     * branch.
     */
    init {
        val s = stateCounterA + 51
        stateCounterB = s % 128
        if (s % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * With stateCounterB at 51, s is 168, so stateCounterA becomes 40.
     */
    override fun get(receiver: Any?): Any? {
        val s = stateCounterB + 117
        stateCounterA = s % 128
        return if (s % 2 == 0) {
            (receiver as UserEntity).birthDate
        } else {
            (receiver as UserEntity).birthDate.also {
                90 / 0
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val s = stateCounterB + 59
        stateCounterA = s % 128
        if (s % 2 != 0) {
            (receiver as UserEntity).birthDate = value as String
            99 / 0
        } else {
            (receiver as UserEntity).birthDate = value as String
        }
        val s2 = stateCounterB + 53
        stateCounterA = s2 % 128
        val i: Int = s2 % 2
    }
}
