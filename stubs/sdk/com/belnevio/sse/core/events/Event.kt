// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): an
// event that passes each value to the handlers added to it.
package com.belnevio.sse.core.events

class Event<T> {
    private val handlers = mutableListOf<(T) -> Unit>()

    operator fun plusAssign(handler: (T) -> Unit) {
        handlers += handler
    }

    operator fun invoke(value: T) {
        handlers.toList().forEach { it(value) }
    }
}
