package o

/**
 * Every received value goes to focused unchanged; nothing is filtered or dropped.
 */
class IndoorFocusForwarder(private val focused:IntSetting) : ChangeListener<Int> {
    override suspend fun onLocationChanged(value:Int) {
        focused.update(value)
    }
}

/** The attempts writer under the name FocusSourceWriterFactory builds it by. */
typealias FocusSourceWriter = IndoorFocusForwarder
