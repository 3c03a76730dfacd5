package o;

public class ByteArrayBody implements HttpBody<byte[]> {
  private final byte[] bytes;

  @Override
  public Object get() {
    return getBytes();
  }

  public ByteArrayBody(byte[] bytes) {
    this.bytes = TargetCleaner.checkNotNull(bytes);
  }

  @Override
  public Class<byte[]> getType() {
    return byte[].class;
  }

  public byte[] getBytes() {
    // Returns the held array itself, so caller changes show in later reads.
    return this.bytes;
  }

  @Override
  public int getLength() {
    return this.bytes.length;
  }

  @Override
  public void release() {}
}
