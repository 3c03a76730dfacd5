package com.jaldara.emea.order

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import o.repeatInLifecycleState

internal class OrderMenuOverviewFragment : OrderBaseFragment() {

    class ResumedLifecycleCoroutine internal constructor(
        private val fragment: OrderMenuOverviewFragment
    ) {

        suspend fun run(scope: CoroutineScope) {
            // The block is created by stepBlock() on each run call and handed over together with
            // the RESUMED state.
            repeatInLifecycleState(fragment, Lifecycle.State.RESUMED, fragment.stepBlock())
        }

    }

}
