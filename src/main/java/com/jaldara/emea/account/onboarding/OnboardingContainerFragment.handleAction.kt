/*
 * Wraps OnboardingContainerFragment.handleActionOf as a bound no-argument function value. invoke()
 * steps two counters shared by all instances, then calls invokeHandleAction(), which casts the
 * bound receiver and calls the static helper, and afterwards steps the counters again. The name
 * and signature strings passed to FunctionReferenceImpl are only the metadata the reference
 * reports; they are not the method that gets called.
 */
package com.jaldara.emea.account.onboarding

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class handleAction(receiver : Any?):
    FunctionReferenceImpl (
            0,
            receiver,
            OnboardingContainerFragment :: class.java,
            "describeContents",
            "describeContents()V",
            0
    ),Function0<Any?> {
    companion object {

        // Call counters shared by all instances
        private var stateA: Int = 0

        /**
         * Each step adds a constant to one counter and stores the result modulo 128 in the other,
         * so both counters stay in 0..127.
         */
        private var stateB: Int = 1

    }

    /**
     * The receiver must be an OnboardingContainerFragment; if it is null or of another type, the
     * cast fails before the helper runs.
     */
    fun invokeHandleAction() {
        val i = stateA + 21
        stateB = i % 128
        i % 2
        OnboardingContainerFragment.handleActionOf(receiver as OnboardingContainerFragment)
        val i1 = stateB + 75
        stateA = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * From the initial state, a call goes: stateB = 0 + 21 = 21, then stateA = 21 + 75 = 96, and
     * finally stateA = 21 + 81 = 102.
     */
    override fun invoke() : Unit {
        val i = stateA + 21
        stateB = i % 128
        val i2 = i % 2
        this.invokeHandleAction()
        val unit = Unit
        val i3 = stateB + 81
        stateA = i3 % 128
        val i4 = i3 % 2
        return unit
    }

}
