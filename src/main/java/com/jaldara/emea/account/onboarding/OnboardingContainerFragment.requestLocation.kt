/*
 * Wraps OnboardingContainerFragment.requestLocationPermissionOf as a bound no-argument function
 * value. invoke() steps counters shared by all instances, then calls
 * invokeRequestLocationPermissionOf() to cast the receiver and reach the static helper. It steps
 * the counters again afterwards.
 */
package com.jaldara.emea.account.onboarding

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class requestLocation(receiver : Any?):
    FunctionReferenceImpl (
            0,
            receiver,
            OnboardingContainerFragment::class.java,
            "bc0063cc00630063",
            "bc0063cc00630063()V",
            0
    ),Function0<Any?> {
    companion object {

        // Call counters shared by all instances
        private var stateA: Int = 0

        private var stateB: Int = 1
    }
    /**
     * From the initial state, invoke sets stateA = 1 + 25 = 26; this method then sets stateA = 1 +
     * 7 = 8, and after the helper returns, stateB = 8 + 7 = 15.
     */
    fun invokeRequestLocationPermissionOf() {
        val i = stateB + 7
        stateA = i % 128
        val i2 = i % 2
        OnboardingContainerFragment.requestLocationPermissionOf(receiver as OnboardingContainerFragment)
        val i3 = stateA + 7
        stateB = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * After the delegate returns, stateB becomes stateA + 41, so following the trace above the
     * call ends with stateB = 8 + 41 = 49.
     */
    override fun invoke() : Unit {
        val i = stateB + 25
        stateA = i % 128
        val i1 = i % 2
        this.invokeRequestLocationPermissionOf()
        val unit = Unit
        val i2 = stateA + 41
        stateB = i2 % 128
        val i3 = i2 % 2
    }

}
