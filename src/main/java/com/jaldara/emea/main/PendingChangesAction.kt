/*
 * Marks the activity's feature-flag view model as loading when invoked. invoke runs
 * applyPendingChanges, which calls updateLoading(true) on the object returned by
 * MainActivity.getFeatureFlags.
 */
package com.jaldara.emea.main

import kotlin.jvm.internal.Lambda

internal class PendingChangesAction(private val activity: MainActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val step = counter + 33
        mirror = step % 128
        applyPendingChanges()
        if (step % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        mirror = (counter + 77) % 128
    }

    /**
     * Can also be called directly; it changes only the counters and the loading flag.
     */
    fun applyPendingChanges() {
        mirror = (counter + 61) % 128
        activity.getFeatureFlags().updateLoading(true)
        counter = (mirror + 93) % 128
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
