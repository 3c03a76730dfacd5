package app

/** Holds the bytes a ByteArrayDecoder reads. */
interface ByteArrayHolder {
    fun bytes(): ByteArray
}
