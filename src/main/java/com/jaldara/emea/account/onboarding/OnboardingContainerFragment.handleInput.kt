/*
 * Wraps OnboardingContainerFragment.handleInputOf as a bound one-argument function that takes a
 * String. invoke(p1) steps counters shared by all instances, then hands the string to
 * invokeHandleInput, which casts the bound receiver and passes the string unchanged to the static
 * helper. The arity of 1 given to FunctionReferenceImpl matches that single parameter.
 */
package com.jaldara.emea.account.onboarding

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class handleInput(receiver : Any?):
    FunctionReferenceImpl (
            1,
            receiver,
            OnboardingContainerFragment :: class.java,
            "IPackageStatsObserver\$Stub",
            "IPackageStatsObserver\$Stub(Ljava/lang/String;)V",
            0
    ),Function1<String, Unit> {
    companion object {

        // Call counters shared by all instances
        private var stateA: Int = 0

        /**
         * Because stateB starts at 1, the first invoke sets stateA = (1 + 73) % 128 = 74, and
         * invokeHandleInput then sets stateB = (74 + 67) % 128 = 13.
         */
        private var stateB: Int = 1

    }

    fun invokeHandleInput(s: String) {
        val i = stateA + 67
        stateB = i % 128
        if (i % 2 == 0) {
            OnboardingContainerFragment.handleInputOf(receiver as OnboardingContainerFragment, s)
            // Always throws a NullPointerException
            val length = (null as Array<*>?)!!.size
        } else {
            OnboardingContainerFragment.handleInputOf(receiver as OnboardingContainerFragment, s)
        }
        // This reads stateA rather than the stateB just written, so it overwrites stateB: with
        // stateA at 74, stateB becomes (74 + 99) % 128 = 45.
        val i1 = stateA + 99
        stateB = i1 % 128
        val i2 = i1 % 2
    }

    override fun invoke(p1 : String) : Unit {
        val i = stateB + 73
        stateA = i % 128
        val i2 = i % 2
        this.invokeHandleInput(p1)
        val i3 = stateB + 13
        stateA = i3 % 128
        val i4 = i3 % 2
    }

}
