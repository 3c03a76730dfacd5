/*
 * Wraps a byte array as a Glide resource that reports the array length as its size; get hands back
 * the same array, and recycle frees nothing.
 */
package o;

public class ByteArrayBody implements com.bumptech.glide.load.engine.Resource {
  private final byte[] bytes;

  @Override
  public Object get() {
    return getBytes();
  }

  public ByteArrayBody(byte[] bytes) {
    // A null array is rejected here, so getSize and get never see null.
    this.bytes = com.bumptech.glide.util.Preconditions.checkNotNull(bytes);
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  public byte[] getBytes() {
    return this.bytes;
  }

  @Override
  public int getSize() {
    return this.bytes.length;
  }

  @Override
  public void recycle() {}
}
