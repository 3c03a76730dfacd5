package o

/** Encrypts the bytes written to storage and decrypts them when they are read back. */
interface Encryptor {
    fun encrypt(data: ByteArray): ByteArray

    fun decrypt(data: ByteArray): ByteArray
}
