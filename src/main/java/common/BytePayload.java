/*
 * Payload holding its own copy of a byte array, so later writes to the caller's array don't reach
 * data.
 */
package common;

public final class BytePayload implements Payload {
    public byte[] data;

    public BytePayload(byte[] bArr) {
        // Reading length means a null array throws NullPointerException here.
        this(bArr, bArr.length);
    }

    private BytePayload(byte[] bArr, int i) {
        this.data = new byte[i];
        System.arraycopy(bArr, 0, this.data, 0, i);
    }
}
