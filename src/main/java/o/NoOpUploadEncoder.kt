/*
 * Encoder that ignores its inputs and returns EncodeResult.Empty on every call.
 */
package o

public class NoOpUploadEncoder : UploadEncoder {
    override fun encode(
        config: ConfigInstance,
        content: List<ByteArray>,
        gzipHeader: ByteArray
    ): EncodeResult = EncodeResult.Empty
}
