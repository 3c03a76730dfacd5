package com.jaldara.emea.cards.edit

import notifications.ObservedEvent

/**
 * A single shared object is enough, since it holds no state.
 */
internal object ElapsedTimeObserver : (ObservedEvent) -> Unit {
    // Intentionally ignores the received value.
    override fun invoke(event: ObservedEvent) {
    }
}
