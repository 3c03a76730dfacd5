package o

/** Receives named events (a screen sends its "seen" event through it). */
interface StringEventSink {
    fun sendEvent(name: String)
}
