/*
 * Keeps one string in an AtomicReference, so each read sees the latest write from any thread.
 */
package o

import java.util.concurrent.atomic.AtomicReference

class AtomicStringHolder(value: String) : StringHolder {
    private val ref = AtomicReference(value)
    override fun read(): String {
        return ref.get()
    }

    override fun write(value: String) {
        ref.set(value)
    }
}
