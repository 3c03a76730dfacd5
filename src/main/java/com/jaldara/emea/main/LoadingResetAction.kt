/*
 * Clears the loading state of the activity's feature-flag view model when invoked as a no-argument
 * callback. invoke delegates to refreshLoading, which gets the view model from
 * MainActivity.getFeatureFlags and calls updateLoading(false), undoing what PendingChangesAction
 * sets.
 */
package com.jaldara.emea.main

import kotlin.jvm.internal.Lambda

/**
 * Keeps a strong reference to the activity for as long as this callback object is held.
 */
internal class LoadingResetAction(private val activity: MainActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val step = mirror + 63
        counter = step % 128
        refreshLoading()
        if (step % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    fun refreshLoading() {
        mirror = (counter + 105) % 128
        val viewModel = activity.getFeatureFlags()
        viewModel.updateLoading(false)
        val next = mirror + 45
        counter = next % 128
        if (next % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    private companion object {
        // Control-flow counters; the trap branches throw on purpose.
        var counter = 1
        var mirror = 0
    }
}
