package com.jaldara.emea.order

import common.CallbackAdapter

/**
 * Creates a [CallbackAdapter] that reports back to the fragment.
 */
internal class OriginProviderLambda(
    private val fragment: OrderMenuOverviewFragment
) : Function0<CallbackAdapter> {

    override fun invoke(): CallbackAdapter {
        return origin
    }

    /**
     * Builds a new adapter on each read; the fragment must implement CallbackAdapter.Listener.
     */
    val origin: CallbackAdapter
        get() = CallbackAdapter(fragment as CallbackAdapter.Listener)
}
