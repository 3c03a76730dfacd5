/*
 * Wraps OnboardingContainerFragment.openAppSettingsOf as a bound no-argument function value for
 * the fragment. invoke() steps two counters shared by all instances of this class, then calls
 * invokeOpenAppSettings() to cast the receiver and reach the static helper. It steps the counters
 * again afterwards and ends with Unit.
 */
package com.jaldara.emea.account.onboarding

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class openAppSettings(receiver : Any?):
    FunctionReferenceImpl (
            0,
            receiver,
            OnboardingContainerFragment::class.java,
            "writeToParcel",
            "writeToParcel()V",
            0
    ),
    Function0<Any?> {
    companion object {

        // Call counters shared by all instances
        private var stateA: Int = 0

        /**
         * Each companion object holds its own counters, so these are separate from the same-named
         * counters in the other wrappers.
         */
        private var stateB: Int = 1

    }
    /**
     * From the initial state, invoke sets stateB = 59; here the sum is 0 + 83 = 83, so stateB =
     * 83, and then stateA = (83 + 117) % 128 = 72.
     */
    fun invokeOpenAppSettings() {
        val i = stateA + 83
        stateB = i % 128
        if (i % 2 == 0) {
            OnboardingContainerFragment.openAppSettingsOf(receiver as OnboardingContainerFragment)
            // Always throws an ArithmeticException
            (1/0)
        } else {
            OnboardingContainerFragment.openAppSettingsOf(receiver as OnboardingContainerFragment)
        }
        val i1 = stateB + 117
        stateA = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * This steps each counter once before delegating and once after; following the trace above,
     * the call ends with stateA = (83 + 27) % 128 = 110.
     */
    override fun invoke() : Unit {
        val i = stateA + 59
        stateB = i % 128
        val i2 = i % 2
        this.invokeOpenAppSettings()
        val unit = Unit
        val i3 = stateB + 27
        stateA = i3 % 128
        val i4 = i3 % 2
    }

}
