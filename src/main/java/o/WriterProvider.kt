/*
 * Exposes a top-level RingWriter built once from WriteDataAction.
 */
@file:JvmName("WriterProvider")

package o

val writer: RingWriter = createRingWriter(writeDataAction = WriteDataAction)
