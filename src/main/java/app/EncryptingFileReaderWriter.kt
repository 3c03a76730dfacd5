package app

import java.io.File
import o.Encryptor as Encryption
import o.FileReadWriter as FileReaderWriter
import o.InternalLogger

/**
 * [FileReaderWriter] that encrypts data before writing and decrypts it upon reading. The purpose of
 * this class is to be decorating [FileReaderWriter] by delegating and interleaving its I/O operations
 * with encryption.
 */
class EncryptingFileReaderWriter(
  @JvmField val cipher: Encryption,
  @JvmField val writer: FileReaderWriter,
  private val config: InternalLogger
) : FileReaderWriter {

  companion object {}

  override fun read(file: File): ByteArray {
    return cipher.decrypt(writer.read(file))
  }

  override fun write(
    file: File,
    write: ByteArray,
    append: Boolean
  ): Boolean {
    // Appending is refused before anything is encrypted, and the file is not touched.
    if (append) {
      // Append is not supported in encrypted mode.
      config.log(
        InternalLogger.Level.ERROR,
        InternalLogger.Target.MAINTAINER,
        { "Append mode is not supported, use EncryptedBatchFileReaderWriter instead." }
      )
      return false
    }
    val enWrite = cipher.encrypt(write)
    // Empty input may encrypt to empty output; only empty output from non-empty input counts as
    // failure.
    if (write.isNotEmpty() && enWrite.isEmpty()) {
      config.log(
        InternalLogger.Level.ERROR,
        InternalLogger.Target.USER,
        { "Encryption of non-empty data produced empty result, aborting write operation." }
      )
      return false
    }
    // append is always false here, so the file is overwritten.
    return writer.write(file, enWrite, append)
  }
}
