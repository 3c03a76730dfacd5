package o

import java.io.File

internal class EncryptedFileStore(
    @JvmField val encryptor: Encryptor,
    @JvmField val fileStore: FileAccess.ReaderWriter,
    private val logger: InternalLogger,
) : FileAccess.ReaderWriter {

    /**
     * Wraps [fileStore.write] in an encryption layer. This means that the input bytes are encrypted
     * before they are written to the file.
     *
     * If the encryption service returns an empty result for non-empty input, the write operation
     * will be aborted.
     *
     * @param file The file to write to.
     * @param data The data to write to the file.
     * @param append Passed on to the wrapped write.
     * @return `false` if the encryption of non-empty data produced an empty result, otherwise the
     * result of [fileStore.write].
     */
    override fun write(file: File, data: ByteArray, append: Boolean): Boolean {
        val encrypted = encryptor.encrypt(data)
        // Empty input that encrypts to empty output is still written; only non-empty input with
        // empty output counts as failure.
        if (data.isNotEmpty() && encrypted.isEmpty()) {
            logger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                { "Encryption of non-empty data produced empty result, aborting write operation." }
            )
            // The wrapped store is never called here, so the file stays untouched.
            return false
        }
        return fileStore.write(file, encrypted, append)
    }

    /**
     * Wraps [fileStore.read], transforming the returned bytes to decrypt them.
     *
     * @param file The file to read from.
     * @return A list of decrypted [ByteArray]s.
     */
    override fun read(file: File): List<ByteArray> {
        // Each returned chunk is decrypted separately, keeping the count and order of the chunks.
        return fileStore.read(file)
            .map(encryptor::decrypt)
    }

    companion object
}
