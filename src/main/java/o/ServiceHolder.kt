package o

/**
 * Holds one RecordWriter, built on first access with WriteInitializer as its factory.
 */
object ServiceHolder {
    @JvmStatic
    val service: RecordWriter = create(
        factory = WriteInitializer,
    )
}
